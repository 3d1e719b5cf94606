/*
 * Builds the start screen in code on top of the activity_main layout: a title section weighted 0.6
 * and a row of two language labels weighted 0.4 beneath it. Tapping a label opens
 * MainGameConfigActivity with a language code stored under paraKeyName: "Eng" for English and
 * "Chinese" for the traditional-Chinese label. Shadow sizes, colors and animation timing are read
 * from static fields of MainGamePlayingActivity. The loaded font is kept in the public static
 * textLabelFont.
 */
package game.guessCharacter.miniGame.guessCharacterGame;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import game.guessCharacter.miniGame.guessCharacterGame.util.AminationUtil;

public class MainGameCoverActivity extends Activity {

	/**
	 * Extra key for the language choice.
	 */
	public static final String paraKeyName = "paraKeyName";

	
	
	/**
	 * Values sent under paraKeyName by the two clickable labels: lblEngLang from the English label
	 * and lblChiLang from the traditional-Chinese label.
	 */
	public static final String lblEngLang = "Eng";
	public static final String lblChiLang = "Chinese";
	public static final String lblSimpleChiLang = "SimpleChinese";
	private Context _context;

	
	//setting content & text.
	private String appsName = "Secret Character"; 
	/**
	 * Label texts for the language row; each Chinese label is written in the script it names.
	 */
	private String englishlbl = "English";
	private String chineselbl = "繁體";
	private String simpleChineselbl = "简体";
	/**
	 * Passed to setTextSize, so these are scaled pixels: 80 for the title and 30 for each language
	 * label.
	 */
	private int titleFontSize = 80;
	private int languageFontSize = 30;
	
	
	
	
	/**
	 * Alpha bounds handed to the title's fade animation.
	 */
	private final float startAlpha = 0.75f;
	private final float endAlpha = 1.0f;
	

	/**
	 * Assigned in onCreate from the bundled utsaah.ttf asset, so it stays null until a cover
	 * screen has been created.
	 */
	public static Typeface textLabelFont;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every view below and both config-screen launches use the application context, not the
		// activity.
		_context = this.getApplicationContext();
		setContentView(R.layout.activity_main);
		
		
		//hide the title bar.
		try
		{
			
		  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			    ActionBar ab = getActionBar();
			    ab.hide();
			} else {
			    this.getActionBar().hide();
			}
		}
		catch (Exception ex)
		{
			// getActionBar() returns null when the theme has no action bar; the exception is
			// printed and the screen is still built.
			ex.printStackTrace();
		}
		//end of hide the title bar.
		
		try
		{
		
		
		
		// Any exception from here on is printed and the remaining steps are skipped, so only the
		// views already added stay on screen.
		textLabelFont = Typeface.createFromAsset(_context.getAssets(), "fonts/utsaah.ttf");
		
		LinearLayout outerMostLayout = findViewById(R.id.LinearLayout1);
		
		// Height 0 plus a weight lets the weights share the parent's height: 0.6 for the title
		// section and 0.4 for the language section, provided the outer layout is vertical.
		LinearLayout.LayoutParams paramsMiddle = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0);
		paramsMiddle.weight = 0.6f;
		
		LinearLayout.LayoutParams paramsBottom = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0);
		paramsBottom.weight = 0.4f;
		
		TextView appsTitle = new TextView(_context);
		// The title text comes from the app_name string resource; the appsName field is not read
		// here.
		appsTitle.setText(getString(R.string.app_name));
		appsTitle.setGravity(Gravity.CENTER_HORIZONTAL);
		appsTitle.setTextSize(titleFontSize);
		appsTitle.setTypeface(textLabelFont);
		// The title uses the initial shadow radius with the green color; the language labels below
		// use radiusShadow with gold.
		appsTitle.setShadowLayer(
				MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.greenShadowColor);
		// Passes startAlpha and endAlpha (0.75 to 1.0) and duration1 as both durations to the fade
		// helper.
		AminationUtil.setFadeInFadeOut(appsTitle,MainGamePlayingActivity.duration1,MainGamePlayingActivity.duration1,startAlpha,endAlpha);
		
		
		
		
		//Add middle one
		LinearLayout linearVerticalMiddleLayout = new LinearLayout(_context);
		linearVerticalMiddleLayout.setOrientation(LinearLayout.VERTICAL);
		linearVerticalMiddleLayout.setLayoutParams(paramsMiddle);
		
		//Title
		linearVerticalMiddleLayout.addView(appsTitle);
		
		
		
		
		//Add Child configuration
		LinearLayout.LayoutParams firstBottomChildParam1=new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
		// Width 0 with equal 0.5 weights splits the language row into two halves, filled in add
		// order: English on the left, Chinese on the right.
		firstBottomChildParam1.weight=0.5f;
		LinearLayout.LayoutParams secondBottomChildParam1=new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
		secondBottomChildParam1.weight=0.5f;
		
		
		LinearLayout linearVerticalBottomContextLayout = new LinearLayout(_context);
		linearVerticalBottomContextLayout.setOrientation(LinearLayout.HORIZONTAL);
	
		TextView englishNumlbl = new TextView(_context);
		
		
		
		englishNumlbl.setText(englishlbl);
		englishNumlbl.setTextSize(languageFontSize);
		
		
		englishNumlbl.setShadowLayer(
				MainGamePlayingActivity.radiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.goldShadowColor);

		
		
		//Set the child with weight
		englishNumlbl.setLayoutParams(firstBottomChildParam1);
		englishNumlbl.setGravity(Gravity.CENTER_HORIZONTAL);
		
		//Set child's event.
		englishNumlbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	
        		// Each tap builds a fresh intent, and the language code travels as a serializable
        		// String extra under paraKeyName.
        		Bundle args = new Bundle();
				Intent configIntent = new Intent(_context, MainGameConfigActivity.class);
				// Starting an activity from the application context rather than an activity needs
				// this flag.
				configIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				args.putSerializable(paraKeyName,lblEngLang);
				configIntent.putExtras(args);
				_context.startActivity(configIntent);
            	
            }

		});
		
		
		TextView chineseNumlbl = new TextView(_context);
		chineseNumlbl.setTextSize(languageFontSize);
		chineseNumlbl.setShadowLayer(MainGamePlayingActivity.radiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.goldShadowColor);
		chineseNumlbl.setLayoutParams(secondBottomChildParam1);
		chineseNumlbl.setGravity(Gravity.CENTER_HORIZONTAL);

		chineseNumlbl.setText(chineselbl);
		//Set child's event.
		chineseNumlbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	
        		Bundle args = new Bundle();
				Intent configIntent = new Intent(_context, MainGameConfigActivity.class);
				configIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Same flow as the English label, but it sends lblChiLang.
				args.putSerializable(paraKeyName,lblChiLang);
				configIntent.putExtras(args);
				_context.startActivity(configIntent);
            	
            }

		});
		
		linearVerticalBottomContextLayout.addView(englishNumlbl);
		linearVerticalBottomContextLayout.addView(chineseNumlbl);

	
		
		//Bottom Layout.
		LinearLayout linearVerticalBottomLayout = new LinearLayout(_context);
		linearVerticalBottomLayout.setOrientation(LinearLayout.VERTICAL);
		linearVerticalBottomLayout.setLayoutParams(paramsBottom);
		
		
	    //Add Bottom child sub-bottom child.
	    linearVerticalBottomLayout.addView(linearVerticalBottomContextLayout);

		
		
		//Add to main layout.(first one middle, second one bottom)
		outerMostLayout.addView(linearVerticalMiddleLayout);
		// Add order sets screen order: the title section first, then the language section.
		outerMostLayout.addView(linearVerticalBottomLayout);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
	}
	

	
	/**
	 * Returning true lets the menu inflated from R.menu.main be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
