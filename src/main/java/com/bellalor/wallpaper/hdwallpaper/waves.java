package com.bellalor.wallpaper.hdwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

/**
 * Exit screen shown over the app. Its texts, labels and decision values are all read from the
 * "employed" preferences. The "prejudice" key records which screen the user is leaving from, and
 * onResume uses it to decide whether this screen stays open.
 */
public class waves extends Activity {
	

	SharedPreferences.Editor sevak;
	SharedPreferences foam;

	long were;
	long area;

	long project;
	long violating;
	long hundred;

	long hanson;
	long dine;

	long niyath;
	String parikshit;
	String middot;
	String colony;
	String evacuation;
	String practise;
	String united;
	String sorry;
	String pachaimani;
	String delays;
	String carp;
	String surprised;
	String protocols;

	String champs;
	Button knot;
	String bridgeport;
	String curricula;
	Button historic;
	String ujagar;
	String shachin;
	String uniformly;
	String nikhilesh;
	String dahana;
	String occurring;
	String ranked;
	String lovely;
	String alpha;
	int rodgers;

	antonio helper;
	

	private InterstitialAd pamela;
	public void petrol(Context installedClickOn, String pkg)
		{
			
			// The address is nikhilesh followed by the package name. Only an activity from the
			// package stored under "flick" is used as the explicit target.
			Intent whitey= new Intent("android.intent.action.VIEW", Uri.parse(this.nikhilesh+pkg));
			
			PackageManager manager = installedClickOn.getPackageManager();
			List<ResolveInfo> infolist = manager.queryIntentActivities(whitey, 0);
			boolean veron = false;
			for(ResolveInfo info : infolist)
			{
		
				
				if(info.activityInfo.applicationInfo.packageName.equals(surprised))
				{
					ActivityInfo victoria= info.activityInfo;
					ComponentName presence = new ComponentName(victoria.applicationInfo.packageName, victoria.name);
					
					
		    	
					// NEW_TASK lets this start from any Context passed in, not only an Activity.
					whitey.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 
					whitey.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					whitey.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					whitey.setComponent(presence);
					installedClickOn.startActivity(whitey);
					
					veron =true;
					break;
			}
			}
			// no matching activity found: open the fallback address instead
			if(veron == false)
			{
		
				// startActivity can throw ActivityNotFoundException here. The todays listener
				// catches it and finishes the screen.
				whitey= new Intent("android.intent.action.VIEW", Uri.parse(this.dahana+pkg));
				installedClickOn.startActivity(whitey);
			}
			
		
		
	}

	protected void onResume() 
	{
		
		  super.onResume();
		  
		     
		  
		  // onCreate resets dine to 0, so the resume that follows creation is skipped. Only a
		  // return from another screen, where dine is 2 or more, runs the checks.
		  dine = dine + 1;
		  if(dine > 1)
		  {
			  
			  
			  boolean show_dialog = false;
		  
		  
		   
		  
		if(dine >1)
		{
		   // Prejudice equal to practise or middot keeps the screen. Prejudice equal to united
		   // keeps it only when anbarasu.uninstall equals colony. Any other value, such as sorry
		   // set by todays, closes it.
		   if(getSharedPreferences("employed", MODE_PRIVATE).getString("prejudice", "").equals(this.practise))
		    {
		    	show_dialog = true;
		    }
		   else
		   if(getSharedPreferences("employed", MODE_PRIVATE).getString("prejudice", "").equals(this.united))
		    {
		    	if(anbarasu.uninstall.equals(this.colony))
		    	{
		    		show_dialog = true;
		    	}
		    	else
		    		if(anbarasu.uninstall.equals(this.evacuation))
		    	{
		    		show_dialog = false;
		    	}
		    	
		    		   	
		    }
		   else
		   if(getSharedPreferences("employed", MODE_PRIVATE).getString("prejudice", "").equals(this.middot))
		    {
		    	show_dialog = true;
		    }
		   
		   
		   
		   
		   
		
		}
		  if(show_dialog)
		  {
			  
			  // Requires "converse" to hold a serialized antonio object, because its fields are
			  // read without a null check on the object itself.
			  antonio converse= new Gson().fromJson(foam.getString("converse",""), antonio.class);
			  
			  if(converse.nihal32 == null)
				  converse.nihal32 = "";
			  jignesh photo = new jignesh(converse.nihal32);
			  
			  if(anbarasu.stretches(this, this.evacuation)<photo.lyons && anbarasu.visa(this, this.evacuation)< photo.iomega &&
					  foam.getLong("legacy", 0) < 1 && foam.getBoolean("saipraasad", false))
			  {
			  if(anbarasu.hehe(this))
				 {
				  	if(!anbarasu.details.equals(evacuation))
				  	{
				  		anbarasu.pricetool(this);
					
				  		
				  			anbarasu.waiver(photo.education);
				  			anbarasu.keen(photo.prudential, this, this.evacuation);
				  		
				  	}
				  	
				  }
				  
				 else
				 {
					 
					
					 
					 	anbarasu.waiver(photo.education);
					 	
					 	anbarasu.keen(photo.prudential, this, this.evacuation);
					 
					 
				 }
				 
			  }
		  }
		  
		      
		   		   
		if(show_dialog == false) 
		{
		 
		   // Both branches restore prejudice to middot, so the next resume starts from the default
		   // state.
		   getSharedPreferences("employed", MODE_PRIVATE).edit().putString("prejudice", this.middot).apply();
		   finish();
		   	
		   
		}
		else
		{
			getSharedPreferences("employed", MODE_PRIVATE).edit().putString("prejudice", this.middot).apply();
		}
		
		}
		  
	}
	@Override
	  protected void onDestroy() 
   {
	 // Leaves prejudice at its default for the next launch of this screen.
	 getSharedPreferences("employed", MODE_PRIVATE).edit().putString("prejudice", this.middot).apply();
	 super.onDestroy();
	 
   }
	@Override
	protected void onActivityResult(int code, int ptt, Intent syt)
	{
		
		// Every result is forwarded unchanged.
		anbarasu.scraps(code, ptt, syt);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		dine = 0;
		helper = new antonio();
		
		foam = getSharedPreferences("employed", MODE_PRIVATE);
		this.middot = foam.getString("aslesh", "");
		this.colony = foam.getString("buyer", "");
		this.evacuation = foam.getString("venues", "");
		this.practise = foam.getString("closures", "");
		this.united = foam.getString("hmmm", "");
		this.sorry = foam.getString("sentences", "");
		this.pachaimani = foam.getString("seed", "");
		this.delays = foam.getString("drive", "");
		this.carp = foam.getString("sonoma", "");
		this.surprised = foam.getString("flick", "");
		this.protocols = "";
		this.parikshit = foam.getString("mudvayne", "");
		this.champs = foam.getString("ibis","");
		this.bridgeport = foam.getString("born","");
		this.curricula = foam.getString("alloy","");
		this.ujagar = foam.getString("signs","");
		this.shachin = foam.getString("counting","");
		this.uniformly = foam.getString("afternoon","");
		this.nikhilesh = foam.getString("deficits","");
		this.dahana = foam.getString("genus","");
		this.occurring = foam.getString("lifts","");
		this.ranked = foam.getString("bass","");
		
		this.lovely = foam.getString("start", "");
		this.alpha = foam.getString("boca", "");
		
		// Falls back to the "start" string when "exhaustive" is absent. One of them must parse as
		// an int, or this throws NumberFormatException. The value is later used as Intent flags.
		this.rodgers = Integer.parseInt(foam.getString("exhaustive", this.lovely));
		
		getSharedPreferences("employed", MODE_PRIVATE).edit().putString("prejudice", this.middot).apply();
		
		 antonio converse= new Gson().fromJson(this.foam.getString("converse",""), antonio.class);
		 
		 
			// The sums violating+were and hanson+hundred decide below whether the rating layout
			// hides the second button.
			this.violating = foam.getLong("detainees", 0);
			this.were = foam.getLong("demanding", 0);
			this.hanson = foam.getLong("wyatt",0);
			this.hundred = foam.getLong("reject",0);
			this.niyath = foam.getLong("dietary",0);
			// legacy counts store launches made from the tubes button, and preview counts how
			// often the rating layout was shown. Both gate the rating prompt below.
			this.area = foam.getLong("legacy", 0);
			this.project = foam.getLong("preview", 0);
		
		
		
		
		setContentView(R.layout.signifies);
		
		this.historic = (Button) findViewById(R.id.tubes);
		this.historic.setText(this.foam.getString("continued", ""));
		
		this.knot = (Button) findViewById(R.id.stamps);
		this.knot.setText(this.foam.getString("cmos", ""));
		
		
			this.historic.setOnClickListener(new todays());
			this.knot.setOnClickListener(new wish());
		
			
			 Button costa = (Button) findViewById(R.id.costa);
			 
			 RatingBar insult = (RatingBar)findViewById(R.id.insult);
			 // The rating bar stays hidden unless the rating branch below shows it.
			 insult.setVisibility(View.GONE);
			 
			 costa.setOnClickListener(new guides());
		 
		 
		 
		 
		 
			if(converse.nihal31 == null)
				  converse.nihal31 = "";
			
			
			 anbarasu.abjayoni(this);
			 
			 
			 boolean cutting = false;
			 
		 	// nihal31 configures the colony checks, while nihal32 configures the evacuation
		 	// checks.
		 	jignesh fan = new jignesh(converse.nihal31);
		 	
		 	 if(anbarasu.stretches(this,this.colony)<fan.lyons && anbarasu.visa(this, this.colony)< fan.iomega &&
		 			foam.getLong("legacy", 0) < 1 && foam.getBoolean("saipraasad", false))
		 	 {
		 	
		 		if(anbarasu.accepted(this,this.colony, fan.possibly, fan.wizard, fan.youths))
		 	 		cutting = true;
		 			
		 		
		 	 }
		 	
		 	 // This uses the same gate as the todays button, so the rating text appears exactly
		 	 // when that button would open the store page. At most 5 displays are allowed, counted
		 	 // by preview.
		 	 if(anbarasu.stretches(this,this.pachaimani)==0 && !cutting && this.area < 1 && project < 5)
		 	 {
	        	
		 			TextView adult = (TextView) findViewById(R.id.whitewater);
	        		 adult.setText(this.foam.getString("beige", ""));
	        		 
	        		 insult.setVisibility(View.VISIBLE);
	        		 
	        		 
	        		 converse= new Gson().fromJson(this.foam.getString("converse",""), antonio.class);
	   			  
	   			  if(converse.nihal32 == null)
	   				  converse.nihal32 = "";
	   			  new jignesh(converse.nihal32);
	        		 
	        		 // && binds tighter than ||, so the last clause alone is enough. For example,
	        		 // hanson+hundred = 16 and violating+were = 2 make this true whatever
	        		 // saipraasad holds.
	        		 if((!this.foam.getBoolean("saipraasad", false) || anbarasu.stretches(this,this.pachaimani)==0) &&
	                  ((this.violating+this.were)>converse.bellevue && converse.amino.equals(this.alpha)) || 
	                  ((this.hanson+this.hundred)>15 && (this.violating+this.were)>1))
	        	 	 {
	        			((Button) findViewById(R.id.stamps)).setVisibility(View.GONE);
	        		 
	        			
	        			Button nationals = (Button) findViewById(R.id.tubes);
   		            	 RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)nationals.getLayoutParams();
   		            	 
   		            	 // A value of 0 removes the right alignment, and -1 (RelativeLayout.TRUE)
   		            	 // centres the only button still visible.
   		            	 params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
   		                 params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
   		                 nationals.setLayoutParams(params);
	        		 	 }
	        		 sevak = foam.edit();
	        		 // The stored counter and the in-memory project are raised together, so later
	        		 // checks in this instance agree with the next launch.
	        		 sevak.putLong("preview", 1+foam.getLong("preview",0));
	        		 sevak.apply();
	        		 
	        		 foam = getSharedPreferences("employed", MODE_PRIVATE);
	        		 
	        		 project = project + 1;
	        		 
	        			
		 	 }
		 		
		 	 
		 		 else
		 		 {
		 		
	        		 TextView adult = (TextView) findViewById(R.id.whitewater);
	        		 adult.setText(this.foam.getString("aadidev",""));
	        		 
		 		 }	
		 		
		
		 				 
		 		 
		 			
		 		 
		 		 TextView blues = (TextView) findViewById(R.id.helm);
		 		 blues.setText(this.foam.getString("mohammed", ""));
		 		 
		 		 blues = (TextView) findViewById(R.id.infection);
		 		 blues.setText(this.foam.getString("seventeen", ""));
		 		 
		 		
		 		 
		 		 // This runs after the texts are set, so the screen content is in place before any
		 		 // follow-up action.
		 		 if(cutting)
				{
		    			anbarasu.waiver(fan.education);
		    			anbarasu.turned(fan.prudential, this, fan.appetite, this.colony);
				}
		 		 
		 		 
		 		 
		 		 if(converse.nihal32 == null)
					  converse.nihal32 = "";
		 			fan = new jignesh(converse.nihal32);
		 		 
		 		 
		 		 
	
	 		 if(anbarasu.stretches(this,this.evacuation)<fan.lyons && anbarasu.visa(this, this.evacuation)< fan.iomega &&
	        			 foam.getLong("legacy", 0) < 1 && foam.getBoolean("saipraasad", false))
	        		 	
	               		{
	        			 
	        			 anbarasu.waiver(fan.education);
	        			 anbarasu.keen(fan.prudential, this, this.evacuation);
	               		
	        		 }
	 
	          	
    }
	
	/**
	 * Closes the screen.
	 */
	class guides implements android.view.View.OnClickListener {

		@Override
		public void onClick(View Vf) {
			
			waves.this.finish();
		}
		
	}
	
	class wish implements android.view.View.OnClickListener {

		public void onClick(View Vf) {
			
		antonio converse= new Gson().fromJson(waves.this.foam.getString("converse",""), antonio.class);
			  
			  if(converse.nihal32 == null)
				  converse.nihal32 = "";
			  
			  jignesh fan = new jignesh(converse.nihal32);;
		 	 
		 	 
		 	 // All conditions must hold, and hehe must also pass, before tenure runs. In every
		 	 // other case the screen closes.
		 	 if( anbarasu.stretches(waves.this, waves.this.evacuation)<fan.lyons && anbarasu.visa(waves.this, waves.this.evacuation)< fan.iomega &&
          			 foam.getLong("legacy", 0) < 1 && foam.getBoolean("saipraasad", false) &&
          			
			    anbarasu.accepted(waves.this, waves.this.evacuation, fan.possibly, fan.wizard, fan.youths))
		 	 {
		 		 if(anbarasu.hehe(waves.this))
				 {
		    	
	        	
	        		    		           	
	        				anbarasu.tenure(waves.this, fan.appetite, waves.this.evacuation);
	        		
		            }
			
					 else
					 waves.this.finish();
		 	 }
			
					 else
					 waves.this.finish();
			
			
		}

}
	class todays implements android.view.View.OnClickListener {

		/**
		 * Parsed once, when the listener is built in onCreate. Later changes to "converse" are not
		 * seen.
		 */
		antonio hypothesis = new Gson().fromJson(foam.getString("converse",""), antonio.class);
		
							
		
		public void onClick(View Vf) {
			
			
			// After the first successful launch, area becomes 1 and this branch is never taken
			// again in this instance.
			if(anbarasu.stretches(waves.this,pachaimani)==0 && area < 1 && project < 5)
			 {
				  try
				  {
					
					  waves.this.petrol(waves.this, getPackageName());
		 				  
		 				 sevak = foam.edit();
		 	        	 // legacy is raised only after petrol returns. If no activity is found,
		 	        	 // the counter stays unchanged and the screen closes instead.
		 	        	 sevak.putLong("legacy", 1 + foam.getLong("legacy", 0));
		 	        	 sevak.apply();
		 	        	 foam = getSharedPreferences("employed", MODE_PRIVATE);
		 	        	 
		 	        	 area = area + 1;
				  }
				  
				  catch (ActivityNotFoundException e) 
	        	   	 
	        	   	{
					    
					    waves.this.finish();
	        	   	}
			 }
	        	
	        	 else   
	        	 if((((violating+were)%2 == 0) &&
	        		(hypothesis.keeping.toLowerCase().equals(delays))) || hypothesis.keeping.toLowerCase().equals(carp))
	        	 {
	        		
	        		 String gold = (waves.this.occurring+waves.this.foam.getString("sandy",""));
	        		 Intent oliver = new Intent("android.intent.action.VIEW", Uri.parse(gold));
	        		 
	        		 oliver.addFlags(waves.this.rodgers);
	        			       	   	 
	        	   	 try 
	        	   	{
	        		 // Prejudice is set before launching. Unless sorry equals a value onResume
	        		 // keeps, returning from the launched activity finishes this screen.
	        		 waves.this.getSharedPreferences("employed", MODE_PRIVATE).edit().putString("prejudice", waves.this.sorry).apply();
	        		 
	        		 startActivity(oliver);
	        	   	}
	        	   	
	        	   	catch (ActivityNotFoundException e) 
	        	   	 
	        	   	{
					    
					    waves.this.finish();
	        	   	}
	        	   	
	        	 }
				  
	        	
	        	 else
	        	 {
	        		
	        		 Intent cover = new Intent(waves.this, unfair.class);
					 startActivity(cover);
					 
	        	 }
	                  
	                 
			
			
		}
	}

}
