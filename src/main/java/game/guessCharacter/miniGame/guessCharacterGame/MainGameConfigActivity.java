/*
 * Builds the game's configuration screen entirely in code and hands the chosen settings to the
 * playing screen. onCreate hides the action bar, then applies the language passed from the cover
 * screen through setLocale, so every string resource fetched afterward comes out in that language.
 * It then assembles a scroll view holding a header, rows for player count, player names and sound,
 * and two buttons, and swaps that view in as the content. Radio-group listeners write the choices
 * into fields (the static noOfUser and gameNumOfPlayer, and the per-instance soundIsOn) and show
 * or hide the second name box. The start button copies those fields and the name boxes into a
 * Bundle for MainGamePlayingActivity.
 */
package game.guessCharacter.miniGame.guessCharacterGame;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import game.guessCharacter.miniGame.guessCharacterGame.util.DialogUtil;
import game.guessCharacter.miniGame.guessCharacterGame.util.PopupWinUtil;

import java.util.Locale;

public class MainGameConfigActivity extends Activity {
	
	/**
	 * Bundle keys, read back by MainGamePlayingActivity.
	 */
	public static final String keyNoOfPlayer = "keyNoOfPlayer";
	public static final String keyNameOfThePlayer = "keyNameOfThePlayer";
	public static final String keyBackgroundSound = "keyBackgroundSound";
	public static final String keySound = "keySound";
	public static final String keyPenalty = "keyPenalty";
	
	/**
	 * Application context, used to create every view and to read string resources; set at the top
	 * of onCreate before anything else needs it.
	 */
	private Context _context;
	         
	/**
	 * Context taken from a view inflated by this Activity's layout inflater rather than the
	 * application context in _context; it is the context given to DialogUtil when the how-to-play
	 * dialog opens.
	 */
	private Context activityContext;
	
	public static Typeface chineseFont;
	public  static Typeface textLabelFont;
	/**
	 * Set by setLocale together with langlbl; both are public static, so the last language applied
	 * stays readable after this screen is gone.
	 */
	public static Locale myLocale = null;
    /**
     * Short language code paired with myLocale: "tc", "sc" or "en", matching the three branches of
     * setLocale.
     */
    public static String langlbl = "en";
    public static int fontColorlblDesc = Color.argb(255,  23, 89, 7);
    private int fontInputNameHintColor = Color.argb(255, 255, 13, 166);   
    /**
     * Text size in sp (the unit TextView.setTextSize uses by default), shared by the labels, radio
     * buttons, name boxes and buttons.
     */
    public static int fontSizeLabel = 12;
	/**
	 * Header size in sp, used only for the "Configuration" title.
	 */
	private int fontSizeHeader = 60;
    
	
	/**
	 * "Y" or "N", sent to the playing screen under keySound; the listener on the sound radio group
	 * changes it, and its default check of the off button leaves it at "N".
	 */
	private String soundIsOn = "N";
	private String fadeOutEffectIsOn = "N";
	
	/**
	 * Padding in pixels applied to each side of the labels and the first name box.
	 */
	private int paddingLeftlbl = 10;
	private int paddingToplbl = 10;
	private int paddingRightlbl = 10;
	private int paddingBottomlbl = 10;
	
	/**
	 * Static, so the values outlive this Activity instance. Each new screen's default radio choice
	 * sets both to 1 through the player-count listener.
	 */
	public static int gameNumOfPlayer = 0;
	public static int noOfUser = 1;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Read before any view is built, because every view below is created with this context.
        _context = this.getApplicationContext();
        
        // Shown first but replaced at the end of onCreate by the view tree built in code.
        setContentView(R.layout.game_config_main);   
        
        // Check if Android Version need to call action bar 
      	try{
      		// Both branches hide the action bar the same way; the try/catch turns a missing action
      		// bar (getActionBar returning null) into a printed stack trace instead of a crash.
      		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      	    	ActionBar actionBar = getActionBar();
      			
      			actionBar.hide();
      	    }else{
      	    	getActionBar().hide();
      	    }
      	}catch(Exception e){
      		e.printStackTrace();
      	}   
        
        
        // Get the Language setting 
        try{
        	
        	// catch the language
            Intent intent = getIntent();
            // If the extra is absent the value is null and setLocale falls through to English; a
            // non-String extra throws ClassCastException, the catch below swallows it, and the
            // resources keep their current language.
            String paraLanguageValue = (String)intent.getSerializableExtra(MainGameCoverActivity.paraKeyName);
            Log.e("Learn Korean Apps Parameter Value is : ", " " + paraLanguageValue);
            
            // Must run before the getText/getString calls below, since it updates the shared
            // Resources configuration that those calls read from.
            setLocale(paraLanguageValue);
            
        }catch(Exception e){
        	e.printStackTrace();
        }    
        
        // Assign Layout Content Param 
        LinearLayout.LayoutParams childParam1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        // Each settings row splits its width by weight: 0.4 for the label column (childParam1) and
        // 0.6 for the control column (childParam2), with width 0 so the weights decide it.
        childParam1.weight = 0.4f;
        
        LinearLayout.LayoutParams childParam2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        childParam2.weight = 0.6f;
        
        LinearLayout.LayoutParams childMinMaxParam2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        childMinMaxParam2.weight = 0.25f;
        
        // Declaration of Linear Layout 
        ScrollView verticalScrollable = new ScrollView(_context);
        verticalScrollable.setBackgroundResource(R.drawable.dot_background_black_3);

        
        // Start building Linear Layout 
        LinearLayout linearVerticalOuterMostLayout = new LinearLayout(_context);
        linearVerticalOuterMostLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams paramsOuterMost = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);        
        linearVerticalOuterMostLayout.setLayoutParams(paramsOuterMost); 
        // A weight sum of 1 makes the children's weights read as fractions: the top section takes
        // 0.2 and the middle 0.8 of the space left after the fixed-height bottom section.
        linearVerticalOuterMostLayout.setWeightSum(1);
              
        
        // Top Layout        
        LinearLayout.LayoutParams paramsTop = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);        
        paramsTop.weight = 0.2f;
        
        LinearLayout linearVerticalTopLayout = new LinearLayout(_context);
        linearVerticalTopLayout.setOrientation(LinearLayout.VERTICAL);
        linearVerticalTopLayout.setLayoutParams(paramsTop);  
        
        
        // Loaded from the assets on each onCreate and stored in a static field, so the header font
        // stays available after this screen.
        textLabelFont = Typeface.createFromAsset(_context.getAssets(), "fonts/TIMES_SQ.TTF");
        TextView topHeader = new TextView(_context);
        topHeader.setText("Configuration");
        topHeader.setTypeface(textLabelFont);
        topHeader.setGravity(Gravity.CENTER_HORIZONTAL);
        topHeader.setTextSize(fontSizeHeader);  
        // Shadow radius, offsets and colour come from MainGamePlayingActivity's static fields, so
        // the header's shadow is set from that class.
        topHeader.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.greenShadowColor);
          
        linearVerticalTopLayout.addView(topHeader);
        
        
        // Middle Layout        
        LinearLayout.LayoutParams paramsMiddle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);        
        paramsMiddle.weight = 0.8f;
        
        LinearLayout linearVerticalMiddleLayout = new LinearLayout(_context);
        linearVerticalMiddleLayout.setOrientation(LinearLayout.VERTICAL);
        linearVerticalMiddleLayout.setLayoutParams(paramsMiddle);  

        
        // The Bottom Layout         
        LinearLayout.LayoutParams paramsBottom = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 75);                
        
        // The bottom section gets a fixed 75-pixel height with no weight and holds no views, so it
        // only adds space below the buttons.
        LinearLayout linearVerticalBottomLayout = new LinearLayout(_context);
        linearVerticalBottomLayout.setOrientation(LinearLayout.VERTICAL);
        linearVerticalBottomLayout.setLayoutParams(paramsBottom);   
        
        
        // Middle Content
        // 1. Game Configuration : Number of Player 
        
        LinearLayout linearVerticalMiddleContent1Layout = new LinearLayout(_context);
        linearVerticalMiddleContent1Layout.setOrientation(LinearLayout.HORIZONTAL);
        
        TextView numPlayerlbl = new TextView(_context);
        numPlayerlbl.setTextColor(Color.WHITE);
        numPlayerlbl.setLayoutParams(childParam1);
        numPlayerlbl.setText(_context.getText(R.string.gameConfiglblNumPlayer));
        numPlayerlbl.setTextSize(fontSizeLabel); 
        numPlayerlbl.setPadding(paddingLeftlbl, paddingToplbl, paddingRightlbl, paddingBottomlbl);
        
                
                
        RadioGroup numPlayerRadioGroup = new RadioGroup(_context);
        numPlayerRadioGroup.setOrientation(RadioGroup.HORIZONTAL);
                 
        RadioButton radioButton1 = new RadioButton(_context);
        radioButton1.setText(_context.getText(R.string.gameConfiglblNumPlayer1));
        // The tag holds the label text itself; the player-count listener parses it as an integer
        // to get the count.
        radioButton1.setTag(_context.getText(R.string.gameConfiglblNumPlayer1));
        radioButton1.setTextColor(Color.WHITE);
        radioButton1.setTextSize(fontSizeLabel);        
        
        numPlayerRadioGroup.addView(radioButton1);
                
        RadioButton radioButton2 = new RadioButton(_context);        
        radioButton2.setText(_context.getText(R.string.gameConfiglblNumPlayer2));
        radioButton2.setTag(_context.getText(R.string.gameConfiglblNumPlayer2));        
        radioButton2.setTextColor(Color.WHITE);
        radioButton2.setTextSize(fontSizeLabel);    
        
        numPlayerRadioGroup.addView(radioButton2);
        	
        
        linearVerticalMiddleContent1Layout.addView(numPlayerlbl);
        linearVerticalMiddleContent1Layout.addView(numPlayerRadioGroup);
        
        
        // 2. Game Configuration : Name of Player         
        LinearLayout linearVerticalMiddleContent2Layout = new LinearLayout(_context);
        linearVerticalMiddleContent2Layout.setOrientation(LinearLayout.HORIZONTAL);
       
        LinearLayout linearVerticalMiddleContent2Heading = new LinearLayout(_context);
        linearVerticalMiddleContent2Heading.setOrientation(LinearLayout.VERTICAL);
        linearVerticalMiddleContent2Heading.setLayoutParams(childParam1);
        
        LinearLayout linearVerticalMiddleContent2Content = new LinearLayout(_context);
        linearVerticalMiddleContent2Content.setOrientation(LinearLayout.VERTICAL);
        linearVerticalMiddleContent2Content.setLayoutParams(childParam2);
        
        TextView nameOfPlaylbl = new TextView(_context);
        nameOfPlaylbl.setText(MainGameConfigActivity.this.getString(R.string.gameConfiglblNameOfPlayer));
        nameOfPlaylbl.setTextColor(Color.WHITE);
        nameOfPlaylbl.setPadding(paddingLeftlbl, paddingToplbl, paddingRightlbl, paddingBottomlbl);
 
        linearVerticalMiddleContent2Heading.addView(nameOfPlaylbl);
                
        
        // Visible from the start because one player is the default; the second box below starts
        // GONE and appears only when two players are chosen.
        final EditText namePlayer1lbl = new EditText(_context);
        namePlayer1lbl.setTextColor(Color.WHITE);
        namePlayer1lbl.setHint(MainGameConfigActivity.this.getString(R.string.gameConfiglblInputNameOfPlayer));
        namePlayer1lbl.setHintTextColor(fontInputNameHintColor);        	
        namePlayer1lbl.setTextSize(fontSizeLabel);
        namePlayer1lbl.setVisibility(View.VISIBLE);
        namePlayer1lbl.setPadding(paddingLeftlbl, paddingToplbl, paddingRightlbl, paddingBottomlbl);    
    
        final EditText namePlayer2lbl = new EditText(_context);     
        namePlayer2lbl.setTextColor(Color.WHITE);
        namePlayer2lbl.setText("");        
        namePlayer2lbl.setTextSize(fontSizeLabel);
        namePlayer2lbl.setVisibility(View.GONE);
       
        linearVerticalMiddleContent2Content.addView(namePlayer1lbl);
        linearVerticalMiddleContent2Content.addView(namePlayer2lbl);

              
        // Set here instead of where the group was built; the group still gets the 0.6 control
        // column next to the 0.4 label.
        numPlayerRadioGroup.setLayoutParams(childParam2);
        
        numPlayerRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {    		
    		public void onCheckedChanged(RadioGroup group, int checkedId) { 
    			RadioButton checkedRadioButton = group.findViewById(checkedId);
    			boolean isChecked = checkedRadioButton.isChecked();

    			if (isChecked) {    		
    				// The cast needs the tag to be a String; setTag above stored the CharSequence
    				// returned by getText.
    				String numOfPlayer = (String)checkedRadioButton.getTag();    				
	    				try{
	    					// A tag that doesn't parse as an integer lands in the catch and leaves
	    					// both counts and the visibility of the name boxes unchanged.
	    					gameNumOfPlayer = Integer.parseInt(numOfPlayer);
	    					
	    					// For example, a tag that parses to 2 sets gameNumOfPlayer and
	    					// noOfUser to 2 and shows both name boxes; any number other than 1 or
	    					// 2 updates gameNumOfPlayer only and leaves noOfUser and the boxes as
	    					// they were.
	    					if (gameNumOfPlayer == 1){
	    						noOfUser = 1;
	    	    				namePlayer1lbl.setVisibility(View.VISIBLE);
	    	    				namePlayer2lbl.setVisibility(View.GONE);
	    	    			}else if (gameNumOfPlayer == 2){
	    	    				noOfUser = 2;
	    	    				namePlayer1lbl.setVisibility(View.VISIBLE);
	    	    				namePlayer2lbl.setVisibility(View.VISIBLE);    	    				
	    	    			}
	    					
	    				}catch(Exception e){
	    					e.printStackTrace();
	    				}
	
	    			}
    			}
    	
    		});
        
        // The default check Radio Item, after the listener, so that it resets the player count
        numPlayerRadioGroup.check(radioButton1.getId());
        
        linearVerticalMiddleContent2Layout.addView(linearVerticalMiddleContent2Heading);
        linearVerticalMiddleContent2Layout.addView(linearVerticalMiddleContent2Content);
        
        // 3. Game Configuration : Sound
        
        LinearLayout linearVerticalSoundMiddleContent5Layout = new LinearLayout(_context);
        linearVerticalSoundMiddleContent5Layout.setOrientation(LinearLayout.HORIZONTAL);
       
        TextView soundlbl = new TextView(_context);
        soundlbl.setTextColor(Color.WHITE);
        soundlbl.setLayoutParams(childParam1);
        soundlbl.setText(_context.getText(R.string.gameConfiglblSound));
        soundlbl.setTextSize(fontSizeLabel); 
        soundlbl.setPadding(paddingLeftlbl, paddingToplbl, paddingRightlbl, paddingBottomlbl);    
        
                
        final RadioGroup soundRadioGroup = new RadioGroup(_context);
        soundRadioGroup.setOrientation(RadioGroup.HORIZONTAL);
                 
        RadioButton soundOffRadioButton = new RadioButton(_context);
        soundOffRadioButton.setText(_context.getText(R.string.gameConfiglblSoundOff));
        soundOffRadioButton.setTag(_context.getText(R.string.gameConfiglblValueOff));
        // Fixed ids 1 and 2 let the group's check call and the listener's findViewById pick out
        // the two sound buttons.
        soundOffRadioButton.setId(1);
        soundOffRadioButton.setTextColor(Color.WHITE);
        soundOffRadioButton.setTextSize(fontSizeLabel);
        
        soundRadioGroup.addView(soundOffRadioButton);
                
        RadioButton soundOnRadioButton = new RadioButton(_context);        
        soundOnRadioButton.setText(_context.getText(R.string.gameConfiglblSoundOn));
        soundOnRadioButton.setTag(_context.getText(R.string.gameConfiglblValueOn));
        soundOnRadioButton.setId(2);
        soundOnRadioButton.setTextColor(Color.WHITE);
        soundOnRadioButton.setTextSize(fontSizeLabel);
        
        soundRadioGroup.addView(soundOnRadioButton);
        
        soundRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {    		
    		public void onCheckedChanged(RadioGroup group, int checkedId) { 
    			RadioButton checkedRadioButton = group.findViewById(checkedId);
    			boolean isChecked = checkedRadioButton.isChecked();

    			if (isChecked) {    		
    				String soundIsOnValue = (String)checkedRadioButton.getTag();
    				Log.e(" sound is On ", " sound is On  : " + soundIsOnValue);
    				try{
    					// The tag is compared with the same "off" and "on" resource strings it was
    					// set from; a tag that matches neither leaves soundIsOn unchanged.
    					if (_context.getText(R.string.gameConfiglblValueOff).equals(soundIsOnValue)){
    						soundIsOn = "N";
	    				}else if (_context.getText(R.string.gameConfiglblValueOn).equals(soundIsOnValue)){
	    					soundIsOn = "Y";    	    				
	    				}
	    					
	    				}catch(Exception e){
	    					e.printStackTrace();
	    				}
	    			}
    			
    	    	}
    		});
        
        
        // The default check Radio Item
        soundRadioGroup.check(soundOffRadioButton.getId());
        
        
        linearVerticalSoundMiddleContent5Layout.addView(soundlbl);
        
        LinearLayout linearVerticalContent5VerticalLayout = new LinearLayout(_context);
        linearVerticalContent5VerticalLayout.setOrientation(LinearLayout.VERTICAL);
        
        TextView soundRemarklbl = new TextView(_context);
        soundRemarklbl.setTextColor(Color.WHITE);
        soundRemarklbl.setText(_context.getText(R.string.gameConfiglblSoundRemark));
        soundRemarklbl.setTextSize(fontSizeLabel);  
        soundRemarklbl.setPadding(paddingLeftlbl, paddingToplbl, paddingRightlbl, paddingBottomlbl);     
        
        
        linearVerticalContent5VerticalLayout.addView(soundRadioGroup);
        linearVerticalContent5VerticalLayout.addView(soundRemarklbl);   
                
        linearVerticalContent5VerticalLayout.setLayoutParams(childParam2);
        linearVerticalSoundMiddleContent5Layout.addView(linearVerticalContent5VerticalLayout);
                
        
        // Inflates the same layout again only to read the context attached to the inflated view;
        // the view itself is discarded.
        activityContext = MainGameConfigActivity.this.getLayoutInflater().inflate(R.layout.game_config_main, null).getContext(); 
        
        LinearLayout linearVerticalSoundPenaltyContent8Layout = new LinearLayout(_context);
        linearVerticalSoundPenaltyContent8Layout.setOrientation(LinearLayout.HORIZONTAL);
        
		Button howToPlayBtnlbl = new Button(_context);
		howToPlayBtnlbl.setTextColor(Color.WHITE);
		howToPlayBtnlbl.setLayoutParams(childParam1);
		howToPlayBtnlbl.setText(_context.getText(R.string.gameConfiglblBtnHowToPlay));
		howToPlayBtnlbl.setTextSize(fontSizeLabel); 
		howToPlayBtnlbl.setVisibility(View.VISIBLE);   		
		howToPlayBtnlbl.setOnClickListener(new Button.OnClickListener(){
					    		    	
			public void onClick(View v) {

				 // A fresh ScrollView on each click, passed to PopupWinUtil.getHowToPlayPopUp and
				 // then shown as the body of the dialog.
				 ScrollView linearScrollView = new ScrollView(_context );   			 
				 
				 PopupWinUtil popupWinUtil = new PopupWinUtil();
				 		 
				 popupWinUtil.getHowToPlayPopUp(linearScrollView, _context);
				     		 	
				// Shown with activityContext rather than _context, this screen's class and the
				// close-button label; the other arguments are passed empty, false or 0.
				DialogUtil.showDialog(activityContext, "", false, MainGameConfigActivity.class, linearScrollView, _context.getString(R.string.gamelblAdjustVolumeClose), true, "", 0);
			}
			
		 	
	    });		
		
		
		Button submitBtnlbl = new Button(_context);
		submitBtnlbl.setTextColor(Color.WHITE);
		submitBtnlbl.setLayoutParams(childParam2);
		submitBtnlbl.setText(_context.getText(R.string.gameConfiglblBtnEnterToGame));
		submitBtnlbl.setTextSize(fontSizeLabel); 
		submitBtnlbl.setVisibility(View.VISIBLE); 

		submitBtnlbl.setOnClickListener(new Button.OnClickListener(){
					    		    	
			public void onClick(View v) {
				
				Bundle args = new Bundle();
                
				// Sized from the static noOfUser, so it holds one name or two; each name is
				// whatever text is in its box, which may be empty.
				String[] nameOfThePlayer = new String[noOfUser];
					
				// Only 1 and 2 are handled; any other size would leave the array's entries null.
				if (noOfUser == 1){
					nameOfThePlayer[0] =  namePlayer1lbl.getText().toString();  
				}else if (noOfUser == 2){
					nameOfThePlayer[0] =  namePlayer1lbl.getText().toString();
					nameOfThePlayer[1] =  namePlayer2lbl.getText().toString();
				}
				
		        // The player count goes into the Bundle as a String, for example "2", not as an
		        // int.
		        args.putSerializable(keyNoOfPlayer, Integer.toString(noOfUser));
		        args.putSerializable(keyNameOfThePlayer, nameOfThePlayer);
		        // The background-sound and penalty keys are always sent as empty strings; this
		        // screen has no controls for them.
		        args.putSerializable(keyBackgroundSound, "");
		        // Whatever the sound radio group last set, "Y" or "N".
		        args.putSerializable(keySound, soundIsOn);
		        args.putSerializable(keyPenalty, "");
         
		        Intent myIntent = new Intent(_context, MainGamePlayingActivity.class);
		        // The Intent is created with the application context and flagged to start in a new
		        // task.
		        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        myIntent.putExtras(args);
		    
		        // Launched through this Activity's startActivity; this screen is not finished, so
		        // it stays on the back stack.
		        startActivity(myIntent);

			}
			
		 	
	    });		
		
		
        linearVerticalSoundPenaltyContent8Layout.addView(howToPlayBtnlbl);
        linearVerticalSoundPenaltyContent8Layout.addView(submitBtnlbl);

      
		// The rows are added in display order: player count, names, sound, then the two buttons.
		linearVerticalMiddleLayout.addView(linearVerticalMiddleContent1Layout);
        linearVerticalMiddleLayout.addView(linearVerticalMiddleContent2Layout);
        linearVerticalMiddleLayout.addView(linearVerticalSoundMiddleContent5Layout);
        linearVerticalMiddleLayout.addView(linearVerticalSoundPenaltyContent8Layout);

        // Top, middle and bottom sections go into the weighted outer layout, which is the
        // ScrollView's only child.
        linearVerticalOuterMostLayout.addView(linearVerticalTopLayout);
        linearVerticalOuterMostLayout.addView(linearVerticalMiddleLayout);
        linearVerticalOuterMostLayout.addView(linearVerticalBottomLayout);

        verticalScrollable.addView(linearVerticalOuterMostLayout);                
        // Replaces the XML layout set at the start of onCreate with the tree built above.
        setContentView(verticalScrollable); 
        
          
    }
        
    
    // set the local language to phone 
    public void setLocale(String lang) {

        // Resources, metrics and configuration are fetched from this Activity; the configuration
        // is edited in place and then written back below.
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        
        // The match is exact and case-sensitive: "Chinese" gives Traditional Chinese,
        // "SimpleChinese" gives Simplified Chinese, and anything else, including null, gives
        // English.
        if ("Chinese".equals(lang)){
        	myLocale = Locale.TRADITIONAL_CHINESE;
            conf.locale = Locale.TRADITIONAL_CHINESE;
            langlbl = "tc";
        }else if ("SimpleChinese".equals(lang)){
        	myLocale = Locale.SIMPLIFIED_CHINESE;
            conf.locale = Locale.SIMPLIFIED_CHINESE;
            langlbl = "sc";
        }else{
        	myLocale = Locale.ENGLISH;
            conf.locale = Locale.ENGLISH;
            langlbl = "en";
        }
        
        // Writes the chosen locale into the Resources, so later string lookups through these
        // resources return text in that language.
        res.updateConfiguration(conf, dm);
        

    }
    


}
