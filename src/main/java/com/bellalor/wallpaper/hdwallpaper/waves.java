/*
 * Shows a prompt screen whose labels, texts and comparison values all come from the "employed"
 * preferences, with a button that opens this app's page via openStorePage, a continue button and a
 * close button. onCreate loads those values and several counters, decides whether to show the
 * RatingBar prompt and centre a single button, and may call anbarasu.turned for the colony type
 * and anbarasu.keen for the evacuation type. Each of these anbarasu calls is gated by jignesh
 * limits parsed from the nihal31 or nihal32 strings of the antonio JSON stored under "converse".
 * The "prejudice" preference is shared state: onCreate, onResume and onDestroy reset it to middot,
 * RateListener sets it to sorry before leaving, and onResume reads it on return to decide between
 * finishing and calling keen again.
 */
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

public class waves extends Activity {
	

	/**
	 * Reused for each counter write and followed by apply, so nothing depends on an editor kept
	 * from an earlier write.
	 */
	SharedPreferences.Editor editor;
	SharedPreferences prefs;

	/**
	 * Counters copied from long preferences in onCreate. storeLaunches and promptsShown are also
	 * raised in memory alongside their stored keys so that repeated clicks in one instance see the
	 * new values.
	 */
	long saves;
	long storeLaunches;

	long promptsShown;
	long sets;
	long totalSaves;

	long totalSets;
	long resumes;

	long launches;
	/**
	 * Each string below is set in onCreate from its own preference key, defaulting to "", and is
	 * then used as a comparison value or an address prefix; empty is always "".
	 */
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
	String empty;

	String champs;
	Button continueButton;
	String bridgeport;
	String curricula;
	Button rateButton;
	String ujagar;
	String shachin;
	String uniformly;
	String nikhilesh;
	String dahana;
	String occurring;
	String ranked;
	String lovely;
	String alpha;
	/**
	 * Parsed in onCreate and added to the intent RateListener opens, so it must hold an integer
	 * flag mask.
	 */
	int intentFlags;

	antonio helper;
	

	private InterstitialAd interstitialAd;
	/**
	 * The query-and-pick path pins the intent to one installed activity; only when none matches
	 * does the second prefix get used.
	 */
	public void openStorePage(Context context, String pkg)
		{
			
			// The address is the nikhilesh prefix followed by the package name, so an empty pkg
			// leaves only the prefix.
			Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse(this.nikhilesh+pkg));
			
			PackageManager manager = context.getPackageManager();
			List<ResolveInfo> infolist = manager.queryIntentActivities(intent, 0);
			boolean found = false;
			for(ResolveInfo info : infolist)
			{
		
				
				// Only an activity from the package named by surprised is accepted; the first
				// match wins because of the break.
				if(info.activityInfo.applicationInfo.packageName.equals(surprised))
				{
					ActivityInfo activity= info.activityInfo;
					ComponentName component = new ComponentName(activity.applicationInfo.packageName, activity.name);
					
					
		    	
					// These flags launch the activity in its own task and bring that task forward
					// when it already exists. They are added only on the matched path.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 
					intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// Setting the component bypasses the chooser so that only the matched activity
					// receives the intent.
					intent.setComponent(component);
					context.startActivity(intent);
					
					found =true;
					break;
			}
			}
			// no matching activity found: open the fallback address instead
			if(found == false)
			{
		
				// startActivity can throw ActivityNotFoundException here. The RateListener
				// catches it and finishes the screen.
				intent= new Intent(Intent.ACTION_VIEW, Uri.parse(this.dahana+pkg));
				context.startActivity(intent);
			}
			
		
		
	}

	protected void onResume() 
	{
		
		  super.onResume();
		  
		     
		  
		  // onCreate resets resumes to 0, so the resume that follows creation is skipped. Only a
		  // return from another screen, where resumes is 2 or more, runs the checks.
		  resumes = resumes + 1;
		  if(resumes > 1)
		  {
			  
			  
			  boolean show_dialog = false;
		  
		  
		   
		  
		// The prejudice value is read fresh from preferences on each resume, because RateListener
		// may have changed it while this screen was hidden.
		if(resumes >1)
		{
		   // Prejudice equal to practise or middot keeps the screen. Prejudice equal to united
		   // keeps it only when anbarasu.shownType equals colony. Any other value, such as sorry
		   // set by RateListener, closes it.
		   if(getSharedPreferences("employed", MODE_PRIVATE).getString("prejudice", "").equals(this.practise))
		    {
		    	show_dialog = true;
		    }
		   else
		   if(getSharedPreferences("employed", MODE_PRIVATE).getString("prejudice", "").equals(this.united))
		    {
		    	// If shownType matches neither colony nor evacuation, show_dialog stays false and
		    	// the screen closes.
		    	if(anbarasu.shownType.equals(this.colony))
		    	{
		    		show_dialog = true;
		    	}
		    	else
		    		if(anbarasu.shownType.equals(this.evacuation))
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
			  
			  // Config is re-parsed on each qualifying resume so the latest nihal32 limits apply.
			  antonio config= new Gson().fromJson(prefs.getString("converse",""), antonio.class);
			  
			  if(config.nihal32 == null)
				  config.nihal32 = "";
			  jignesh slot = new jignesh(config.nihal32);
			  
			  // This uses the same four-part gate as onCreate: both daily counts under their
			  // limits, legacy still 0, and saipraasad true.
			  if(anbarasu.showsToday(this, this.evacuation)<slot.showLimit && anbarasu.clicksToday(this, this.evacuation)< slot.clickLimit &&
					  prefs.getLong("legacy", 0) < 1 && prefs.getBoolean("saipraasad", false))
			  {
			  if(anbarasu.isPreloaded(this))
				 {
				  	// When a load for evacuation is already held, nothing is redone. Any other
				  	// preloaded type is released first so keen starts from an empty slot.
				  	if(!anbarasu.keenType.equals(evacuation))
				  	{
				  		anbarasu.release(this);
					
				  		
				  			anbarasu.setNetwork(slot.network);
				  			anbarasu.keen(slot.unitId, this, this.evacuation);
				  		
				  	}
				  	
				  }
				  
				 else
				 {
					 
					
					 
					 	anbarasu.setNetwork(slot.network);
					 	
					 	anbarasu.keen(slot.unitId, this, this.evacuation);
					 
					 
				 }
				 
			  }
		  }
		  
		      
		   		   
		if(show_dialog == false) 
		{
		 
		   // Both branches reset prejudice to middot, so a later resume keeps the screen unless
		   // something sets it again. For example, after sorry closes one round, the next instance
		   // starts from middot.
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
	 // Resetting here means a new instance never inherits the sorry value from one that was
	 // destroyed.
	 getSharedPreferences("employed", MODE_PRIVATE).edit().putString("prejudice", this.middot).apply();
	 super.onDestroy();
	 
   }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		
		// Results are forwarded to anbarasu.scraps only, and super is not called.
		anbarasu.scraps(requestCode, resultCode, data);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Starting at 0 is what makes the resume after creation a no-op in onResume.
		resumes = 0;
		helper = new antonio();
		
		// The preference handle must be set before any field is loaded and before RateListener is
		// constructed, since that listener parses converse in its field initializer.
		prefs = getSharedPreferences("employed", MODE_PRIVATE);
		this.middot = prefs.getString("aslesh", "");
		this.colony = prefs.getString("buyer", "");
		this.evacuation = prefs.getString("venues", "");
		this.practise = prefs.getString("closures", "");
		this.united = prefs.getString("hmmm", "");
		this.sorry = prefs.getString("sentences", "");
		this.pachaimani = prefs.getString("seed", "");
		this.delays = prefs.getString("drive", "");
		this.carp = prefs.getString("sonoma", "");
		this.surprised = prefs.getString("flick", "");
		this.empty = "";
		this.parikshit = prefs.getString("mudvayne", "");
		this.champs = prefs.getString("ibis","");
		this.bridgeport = prefs.getString("born","");
		this.curricula = prefs.getString("alloy","");
		this.ujagar = prefs.getString("signs","");
		this.shachin = prefs.getString("counting","");
		this.uniformly = prefs.getString("afternoon","");
		this.nikhilesh = prefs.getString("deficits","");
		this.dahana = prefs.getString("genus","");
		this.occurring = prefs.getString("lifts","");
		this.ranked = prefs.getString("bass","");
		
		this.lovely = prefs.getString("start", "");
		this.alpha = prefs.getString("boca", "");
		
		// If exhaustive is absent, the text stored under start is parsed instead; a non-numeric
		// result makes Integer.parseInt throw and onCreate stops.
		this.intentFlags = Integer.parseInt(prefs.getString("exhaustive", this.lovely));
		
		// This makes the prejudice value match middot before any resume compares against it.
		getSharedPreferences("employed", MODE_PRIVATE).edit().putString("prejudice", this.middot).apply();
		
		 // Config is dereferenced below, so converse must hold an antonio JSON object.
		 antonio config= new Gson().fromJson(this.prefs.getString("converse",""), antonio.class);
		 
		 
			// The sums sets+saves and totalSets+totalSaves decide below whether the rating layout
			// hides the second button.
			this.sets = prefs.getLong("detainees", 0);
			this.saves = prefs.getLong("demanding", 0);
			this.totalSets = prefs.getLong("wyatt",0);
			this.totalSaves = prefs.getLong("reject",0);
			this.launches = prefs.getLong("dietary",0);
			this.storeLaunches = prefs.getLong("legacy", 0);
			this.promptsShown = prefs.getLong("preview", 0);
		
		
		
		
		setContentView(R.layout.signifies);
		
		this.rateButton = findViewById(R.id.tubes);
		this.rateButton.setText(this.prefs.getString("continued", ""));
		
		this.continueButton = findViewById(R.id.stamps);
		this.continueButton.setText(this.prefs.getString("cmos", ""));
		
		
			this.rateButton.setOnClickListener(new RateListener());
			this.continueButton.setOnClickListener(new ContinueListener());
		
			
			 Button costa = findViewById(R.id.costa);
			 
			 RatingBar insult = findViewById(R.id.insult);
			 // The RatingBar stays hidden unless the prompt branch below runs.
			 insult.setVisibility(View.GONE);
			 
			 costa.setOnClickListener(new CloseListener());
		 
		 
		 
		 
		 
			if(config.nihal31 == null)
				  config.nihal31 = "";
			
			
			 anbarasu.setUp(this);
			 
			 
			 boolean autoShow = false;
			 
		 	// The colony type uses nihal31 limits; the evacuation type further down uses nihal32.
		 	jignesh slot = new jignesh(config.nihal31);
		 	
		 	 if(anbarasu.showsToday(this,this.colony)<slot.showLimit && anbarasu.clicksToday(this, this.colony)< slot.clickLimit &&
		 			prefs.getLong("legacy", 0) < 1 && prefs.getBoolean("saipraasad", false))
		 	 {
		 	
		 		// Even when the gate passes, autoShow becomes true only if accepted agrees given
		 		// adNum, interval and impNum.
		 		if(anbarasu.accepted(this,this.colony, slot.adNum, slot.interval, slot.impNum))
		 	 		autoShow = true;
		 			
		 		
		 	 }
		 	
		 	 // This uses the same gate as RateListener, so the rating text appears exactly
		 	 // when that button would open the store page. At most 5 displays are allowed, counted
		 	 // by preview.
		 	 if(anbarasu.showsToday(this,this.pachaimani)==0 && !autoShow && this.storeLaunches < 1 && promptsShown < 5)
		 	 {
	        	
		 			TextView prompt = findViewById(R.id.whitewater);
	        		 prompt.setText(this.prefs.getString("beige", ""));
	        		 
	        		 insult.setVisibility(View.VISIBLE);
	        		 
	        		 
	        		 // The config is replaced by a fresh parse, so the nihal31 default set above
	        		 // does not carry over.
	        		 config= new Gson().fromJson(this.prefs.getString("converse",""), antonio.class);
	   			  
	   			  if(config.nihal32 == null)
	   				  config.nihal32 = "";
	   			  new jignesh(config.nihal32);
	        		 
	        		 // && binds tighter than ||, so the last clause alone is enough. For example,
	        		 // totalSets+totalSaves = 16 and sets+saves = 2 make this true whatever
	        		 // saipraasad holds.
	        		 if((!this.prefs.getBoolean("saipraasad", false) || anbarasu.showsToday(this,this.pachaimani)==0) &&
	                  ((this.sets+this.saves)>config.bellevue && config.amino.equals(this.alpha)) || 
	                  ((this.totalSets+this.totalSaves)>15 && (this.sets+this.saves)>1))
	        	 	 {
	        			// Hiding stamps removes the continue button and leaves only the rate
	        			// button.
	        			findViewById(R.id.stamps).setVisibility(View.GONE);
	        		 
	        			
	        			Button tubes = findViewById(R.id.tubes);
   		            	 RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)tubes.getLayoutParams();
   		            	 
   		            	 // A value of 0 removes the right alignment, and RelativeLayout.TRUE
   		            	 // centres the only button still visible.
   		            	 params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
   		                 params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
   		                 tubes.setLayoutParams(params);
	        		 	 }
	        		 editor = prefs.edit();
	        		 // The stored counter and the in-memory promptsShown are raised together, so later
	        		 // checks in this instance agree with the next launch.
	        		 editor.putLong("preview", 1+prefs.getLong("preview",0));
	        		 editor.apply();
	        		 
	        		 // Values from apply are already visible in memory, so the handle re-read here
	        		 // returns the raised preview count.
	        		 prefs = getSharedPreferences("employed", MODE_PRIVATE);
	        		 
	        		 promptsShown = promptsShown + 1;
	        		 
	        			
		 	 }
		 		
		 	 
		 		 else
		 		 {
		 		
	        		 // This text replaces the rating prompt whenever that branch is skipped,
	        		 // including when autoShow is true.
	        		 TextView prompt = findViewById(R.id.whitewater);
	        		 prompt.setText(this.prefs.getString("aadidev",""));
	        		 
		 		 }	
		 		
		
		 				 
		 		 
		 			
		 		 
		 		 TextView text = findViewById(R.id.helm);
		 		 text.setText(this.prefs.getString("mohammed", ""));
		 		 
		 		 text = findViewById(R.id.infection);
		 		 text.setText(this.prefs.getString("seventeen", ""));
		 		 
		 		
		 		 
		 		 // turned runs only after the layout texts are set, with the colony slot's
		 		 // network, unit id and countdown.
		 		 if(autoShow)
				{
		    			anbarasu.setNetwork(slot.network);
		    			anbarasu.turned(slot.unitId, this, slot.countdown, this.colony);
				}
		 		 
		 		 
		 		 
		 		 if(config.nihal32 == null)
					  config.nihal32 = "";
		 			// Slot now holds the nihal32 limits, which the evacuation gate below and the
		 			// later listeners use.
		 			slot = new jignesh(config.nihal32);
		 		 
		 		 
		 		 
	
	 		 if(anbarasu.showsToday(this,this.evacuation)<slot.showLimit && anbarasu.clicksToday(this, this.evacuation)< slot.clickLimit &&
	        			 prefs.getLong("legacy", 0) < 1 && prefs.getBoolean("saipraasad", false))
	        		 	
	               		{
	        			 
	        			 anbarasu.setNetwork(slot.network);
	        			 // This call is what ContinueListener later checks with isPreloaded.
	        			 anbarasu.keen(slot.unitId, this, this.evacuation);
	               		
	        		 }
	 
	          	
    }
	
	class CloseListener implements android.view.View.OnClickListener {

		@Override
		public void onClick(View v) {
			
			// Closes the screen at once with no preference change; onDestroy then resets
			// prejudice.
			waves.this.finish();
		}
		
	}
	
	class ContinueListener implements android.view.View.OnClickListener {

		public void onClick(View v) {
			
		// The config is parsed at click time, so changes made to converse since onCreate are used
		// here.
		antonio config= new Gson().fromJson(waves.this.prefs.getString("converse",""), antonio.class);
			  
			  if(config.nihal32 == null)
				  config.nihal32 = "";
			  
			  jignesh slot = new jignesh(config.nihal32);
		 	 
		 	 
		 	 // All conditions must hold, and isPreloaded must also pass, before tenure runs. In every
		 	 // other case the screen closes.
		 	 if( anbarasu.showsToday(waves.this, waves.this.evacuation)<slot.showLimit && anbarasu.clicksToday(waves.this, waves.this.evacuation)< slot.clickLimit &&
          			 prefs.getLong("legacy", 0) < 1 && prefs.getBoolean("saipraasad", false) &&
          			
			    anbarasu.accepted(waves.this, waves.this.evacuation, slot.adNum, slot.interval, slot.impNum))
		 	 {
		 		 if(anbarasu.isPreloaded(waves.this))
				 {
		    	
	        	
	        		    		           	
	        				// On this path the listener does not call finish itself; it passes the
	        				// evacuation type and the slot countdown to tenure.
	        				anbarasu.tenure(waves.this, slot.countdown, waves.this.evacuation);
	        		
		            }
			
					 else
					 waves.this.finish();
		 	 }
			
					 else
					 waves.this.finish();
			
			
		}

}
	class RateListener implements android.view.View.OnClickListener {

		/**
		 * Parsed once, when onCreate constructs this listener, so later changes to converse are
		 * not seen by onClick.
		 */
		antonio config = new Gson().fromJson(prefs.getString("converse",""), antonio.class);
		
							
		
		public void onClick(View v) {
			
			
			// After the first successful launch, storeLaunches becomes 1 and this branch is never taken
			// again in this instance.
			if(anbarasu.showsToday(waves.this,pachaimani)==0 && storeLaunches < 1 && promptsShown < 5)
			 {
				  try
				  {
					
					  // The current package name is appended to the store address prefixes inside
					  // openStorePage.
					  waves.this.openStorePage(waves.this, getPackageName());
		 				  
		 				 editor = prefs.edit();
		 	        	 // legacy is raised only after openStorePage returns. If no activity is found,
		 	        	 // the counter stays unchanged and the screen closes instead.
		 	        	 editor.putLong("legacy", 1 + prefs.getLong("legacy", 0));
		 	        	 editor.apply();
		 	        	 // The re-read handle sees the raised legacy value, which then fails every
		 	        	 // later gate that requires legacy < 1.
		 	        	 prefs = getSharedPreferences("employed", MODE_PRIVATE);
		 	        	 
		 	        	 storeLaunches = storeLaunches + 1;
				  }
				  
				  catch (ActivityNotFoundException e) 
	        	   	 
	        	   	{
					    
					    waves.this.finish();
	        	   	}
			 }
	        	
	        	 else   
	        	 if((((sets+saves)%2 == 0) &&
	        		(config.keeping.toLowerCase().equals(delays))) || config.keeping.toLowerCase().equals(carp))
	        	 {
	        		
	        		 // The address is the occurring prefix followed by the stored sandy value.
	        		 String address = (waves.this.occurring+waves.this.prefs.getString("sandy",""));
	        		 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
	        		 
	        		 intent.addFlags(waves.this.intentFlags);
	        			       	   	 
	        	   	 try 
	        	   	{
	        		 // Prejudice is set before startActivity, so the resume on return finds sorry
	        		 // and closes the screen; if the launch throws, the catch closes it instead.
	        		 waves.this.getSharedPreferences("employed", MODE_PRIVATE).edit().putString("prejudice", waves.this.sorry).apply();
	        		 
	        		 startActivity(intent);
	        	   	}
	        	   	
	        	   	catch (ActivityNotFoundException e) 
	        	   	 
	        	   	{
					    
					    waves.this.finish();
	        	   	}
	        	   	
	        	 }
				  
	        	
	        	 else
	        	 {
	        		
	        		 // Prejudice stays at middot on this path, so the resume after returning from
	        		 // unfair keeps this screen open.
	        		 Intent intent = new Intent(waves.this, unfair.class);
					 startActivity(intent);
					 
	        	 }
	                  
	                 
			
			
		}
	}

}
