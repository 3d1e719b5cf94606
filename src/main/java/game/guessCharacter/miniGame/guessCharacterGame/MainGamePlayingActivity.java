/*
 * Runs one number-guessing game screen. onCreate builds the whole view tree in code and reads the
 * player count, names, sound flag and penalty flag from the launching intent. Its click listeners
 * move play between the min/max display, the number pad, the computer's turn and the end screen by
 * toggling the visibility of sibling layouts. BasicLogic and the screen helpers reach back into
 * this class through its public static fields and methods, so those statics are shared state that
 * onCreate resets before rebuilding. Two timers post to a main-thread Handler that pulses label
 * shadows and blinks status labels, and replays alternate with an interstitial ad whose close
 * callback restarts the round.
 */
package game.guessCharacter.miniGame.guessCharacterGame;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import game.guessCharacter.miniGame.guessCharacterGame.Sound.EnglishNumberHintsAndLoss;
import game.guessCharacter.miniGame.guessCharacterGame.logic.BasicLogic;
import game.guessCharacter.miniGame.guessCharacterGame.screen.BottomContentScreen;
import game.guessCharacter.miniGame.guessCharacterGame.screen.DisplayMinMaxNumScreen;
import game.guessCharacter.miniGame.guessCharacterGame.screen.GeneralInputedNumberScreen;
import game.guessCharacter.miniGame.guessCharacterGame.screen.LastFewNosInputScreen;
import game.guessCharacter.miniGame.guessCharacterGame.screen.NumInputScreen;
import game.guessCharacter.miniGame.guessCharacterGame.util.AminationUtil;
import game.guessCharacter.miniGame.guessCharacterGame.util.AssetUtil;
import game.guessCharacter.miniGame.guessCharacterGame.util.ConfigureAndAdvertistmentUtil;
import game.guessCharacter.miniGame.guessCharacterGame.util.CyclicTransitionDrawable;
import game.guessCharacter.miniGame.guessCharacterGame.util.DialogUtil;
import game.guessCharacter.miniGame.guessCharacterGame.util.PopupWinUtil;
import game.guessCharacter.miniGame.guessCharacterGame.util.VibrationUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MainGamePlayingActivity extends Activity {

	/**
	 * Application context captured in onCreate. It is static so the static helpers below and the
	 * screen classes can build views and load strings without an activity instance.
	 */
	private static Context _context;

	/**
	 * Context of a view inflated with this activity's own inflater, so it is tied to the activity
	 * rather than the application; the dialogs opened from the top banner are given this one
	 * instead of _context.
	 */
	private static Context activityContext;

	public static final int initMin = 1;

	public static final int initMax = 26;

	public static final int initSoundValue = 6;

	private int finalResultFontSize = 60;

	private int finalSoundFontSize = 14;

	private int endOfGamelblFontSize = 25;

	/**
	 * Its parity picks the pulse direction: even grows radiusShadow and odd shrinks it. The pulse
	 * timer bumps it each time the radius leaves the min/max shadow bounds.
	 */
	private int direction = 0;

	private int maxShadowRadius = 20;

	private int minShadowRadius = 5;

	private int timerDuration = 200;

	private int timerDurationComputerAnalysis = 1000;

	public static final int duration1 = 1500;

	public static final int duration2 = 2000;

	public static final int duration3 = 2200;

	public static final int duration4 = 2500;

	public static final float startAlpha = 0.7f;

	public static final float endAlpha = 1.0f;

	public static final float waitCompStartAlpha = 0.1f;

	/**
	 * Shadow colours: red marks the max bound, the loss sentence and the rate label; gold marks
	 * neutral labels and the win sentence; green marks the min bound and the replay label.
	 */
	public static int redShadowColor = Color.argb(255, 255, 0, 0); // red

	public static int goldShadowColor = Color.argb(255, 255, 215, 0); // gold

	public static int greenShadowColor = Color.argb(255, 0, 255, 0); // green

	private TextView clearSelectedDigitials = null;

	private String keyPenality = "N";

	private Timer timer;

	private Timer timer1;

	public static int initRadiusShadow = 10;

	/**
	 * Current shadow radius, changed on the pulse timer thread and read on the main thread when
	 * the handler redraws the min/to/max shadows; being static it keeps its value across activity
	 * instances.
	 */
	public static int radiusShadow = initRadiusShadow;

	public static float dxShadow = 1.7f;

	public static float dyShadow = 1.7f;

	// display max min between min and max view
	public static TextView textMinView = null;

	public static TextView textToView = null;

	public static TextView textMaxView = null;

	// show hint of input number after input number successful
	public static TextView InputNumber = null;

	public static TextView computerProcessing = null;

	public static boolean fewNoInputScreenhasBeenShowBefore = false;

	// @padding setup
	public static int inputNumTopPadding = 0;

	public static int inputNumLeftPadding = 16;

	public static int inputNumBottomPadding = 20;

	public static int inputNumRightPadding = 16;

	// @show if user lose
	private static TextView youLoseNumTextlbl = null;

	private static TextView youLoseOrWinTextlbl = null;

	public static boolean userWinFlag = false;

	// @store noOfPlayer
	private static int noOfPlayer = 1;

	private static String[] nameOfThePlayers = null;

	// @store enable/disable/soundEffect
	public static String soundIsOn = "Y";

	// keep track current no of trait
	public static int noOfTrait = 0;

	// @minimum number
	public static int minNum = initMin;

	// @maximum Number
	public static int maxNum = initMax;

	public static int noOfRemainNoForDisplayLastFewNoInputScreen = 6;

	// @player selecte number
	public static String selectedNumber = "";

	public static String currentPlayerName = "";

	public static boolean minIsSelected = false;

	public static boolean maxIsSelected = false;

	// @Path of sound
	public static String backgroundSoundPath = "sound/background/";

	public static String bombSoundFile = "explosion.wav";

	public static String processingSoundFile = "processing_1.wav";

	public static String englishSoundPath = "sound/english/";

	public static String soundFileExtension = ".mp3";

	/**
	 * Root vertical layout, the one non-static layout, rebuilt on every onCreate.
	 */
	private LinearLayout mainlinear = null;

	// @horizontal Middle Layout
	private static LinearLayout linearVerticalMiddleLayout = null;

	// @horizontal Middle Layout
	private static LinearLayout linearVerticalBottomLayout = null;

	/**
	 * Holds the computer-processing content built by BottomContentScreen; showComputerProcessing
	 * switches it between VISIBLE and INVISIBLE, so it always keeps its 0.8 share of the bottom
	 * row.
	 */
	private static LinearLayout linearVerticalBottomMainContentLayout = null;

	// @Number screen layout
	private static LinearLayout linearInputNumberLayout = null;

	// @ layout for "WinScreen", "Your Lost" screen
	private static LinearLayout linearLayoutYourLostLayout = null;

	// @ Select 7 number screen
	private static LinearLayout linearLayoutSelectSevenNoLayout = null;

	// @store Input number button
	public static TextView enterNumberButton = null;

	// music paddin
	private int leftPaddingForSound = 20;

	private int rightPaddingForSound = 20;

	private int topPaddingForSound = 5;

	// @play game
	private BasicLogic playGame = null;

	// Font
	public static Typeface textLabelFont;

	public static Typeface chineseFont;

	public static int inputControlbtnlblFontSize = 24;

	/**
	 * Volume level from 0 to 10 as set by the seek bar; onCreate treats 0 as unset and replaces it
	 * with initSoundValue.
	 */
	public static int soundValue = 0;

	public static String shareMessage = "";

	public static int fontSizeShareWith = 24;

	public static int fontColorShareWithDesc = Color.argb(255, 23, 89, 7);

	public static String shareToSelected = "";

	public static String shareWhatapps = "whatapps";

	public static String shareLine = "line";

	public static String perference = "";

	/**
	 * Counts replays that pass through the ad gate; its parity decides whether the next replay
	 * tries to show the interstitial.
	 */
	public static int showAdvertisementIndex = 0;

	public static int fontSizeHowToPlay = 28;

	public static int howToPlayPaddingLeft = 20;

	public static int howToPlayPaddingTop = 20;

	public static int howToPlayPaddingRight = 20;

	public static int howToPlayPaddingBottom = 20;

	public static boolean playedFirstTime = true;

	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Each new screen starts with an even counter, so its first replay attempts the
		// interstitial.
		showAdvertisementIndex = 0;

		/*
		 * ---------------to get preference--------string--------------
		 */

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing "status" preference counts as the free tier, which the banner check below and
		// start360Advertisement both require.
		perference = prefs.getString("status", "free");

		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		// Create ad request.
		requestNewInterstitial();

		// soundValue is static, so a level chosen on an earlier visit is kept and only a zero
		// value falls back to the default of 6.
		if (MainGamePlayingActivity.soundValue == 0) {
			MainGamePlayingActivity.soundValue = MainGamePlayingActivity.initSoundValue;
		}

		if (perference != null && perference.equals("free") && ConfigureAndAdvertistmentUtil.showAdvertisementForAirPush()) {
		}

		// The turn counter restarts here, and getCurrentPlayerName derives whose turn it is from
		// it.
		noOfTrait = 0;

		_context = getApplicationContext();

		// Must come after the _context assignment, because the font is loaded from _context's
		// assets.
		setTextLabelFont();

		Intent intent = this.getIntent();
		// The extras are read in order inside one try. If the player count is missing or not
		// numeric, parseInt throws and the names, sound and penalty reads are skipped, leaving the
		// previous static values in place.
		try {
			noOfPlayer = Integer.parseInt((String) intent.getSerializableExtra(MainGameConfigActivity.keyNoOfPlayer));
			nameOfThePlayers = (String[]) intent.getSerializableExtra(MainGameConfigActivity.keyNameOfThePlayer);
			soundIsOn = (String) intent.getSerializableExtra(MainGameConfigActivity.keySound);
			keyPenality = (String) intent.getSerializableExtra(MainGameConfigActivity.keyPenalty);

		} catch (Exception e) {
			e.printStackTrace();
		}

		/*
		 * setting netted null values
		 */
		fewNoInputScreenhasBeenShowBefore = false;
		// Static view references outlive a destroyed activity, so they are cleared and any old
		// static layouts emptied before the new view tree is built.
		textMinView = null;
		textToView = null;
		textMaxView = null;
		InputNumber = null;
		computerProcessing = null;
		clearSelectedDigitials = null;
		youLoseNumTextlbl = null;
		youLoseOrWinTextlbl = null;

		if (mainlinear != null) {
			mainlinear.removeAllViews();
		}

		if (linearVerticalMiddleLayout != null) {
			linearVerticalMiddleLayout.removeAllViews();
		}

		if (linearVerticalBottomLayout != null) {
			linearVerticalBottomLayout.removeAllViews();
		}

		if (linearVerticalBottomMainContentLayout != null) {
			linearVerticalBottomMainContentLayout.removeAllViews();
		}

		if (linearInputNumberLayout != null) {
			linearInputNumberLayout.removeAllViews();
		}

		if (linearLayoutYourLostLayout != null) {
			linearLayoutYourLostLayout.removeAllViews();
		}

		if (linearLayoutSelectSevenNoLayout != null) {
			linearLayoutSelectSevenNoLayout.removeAllViews();
		}

		// A fresh root replaces the old one; every section is attached to it further down in a
		// fixed order.
		mainlinear = new LinearLayout(_context);
		mainlinear.setOrientation(LinearLayout.VERTICAL);

		// getActionBar returns null when the theme has no action bar; the exception that follows
		// is caught so layout building continues.
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				ActionBar actionBar = getActionBar();
				actionBar.hide();
			} else {
				this.getActionBar().hide();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// top banner
		LinearLayout.LayoutParams paramsTopBanner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 75);

		LinearLayout linearVerticalTopBannerLayout = new LinearLayout(_context);
		linearVerticalTopBannerLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearVerticalTopBannerLayout.setLayoutParams(paramsTopBanner);

		// Middle layout
		LinearLayout.LayoutParams paramsMiddle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				0);
		// Middle and bottom sections both use zero height with weights, so they split the space
		// below the banner 0.6 : 0.4.
		paramsMiddle.weight = 0.6f;

		linearVerticalMiddleLayout = new LinearLayout(_context);
		linearVerticalMiddleLayout.setOrientation(LinearLayout.VERTICAL);
		linearVerticalMiddleLayout.setLayoutParams(paramsMiddle);
		// Middle layout child

		LinearLayout.LayoutParams firstChildParam1 = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// The five middle columns are weighted 0.15, 0.25, 0.2, 0.25 and 0.15; they sum to 1 and
		// give a symmetric row that DisplayMinMaxNumScreen fills.
		firstChildParam1.weight = 0.15f;

		LinearLayout.LayoutParams secondChildParam1 = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		secondChildParam1.weight = 0.25f;

		LinearLayout.LayoutParams thirdChildParam1 = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		thirdChildParam1.weight = 0.2f;

		LinearLayout.LayoutParams forthChildParam1 = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		forthChildParam1.weight = 0.25f;

		LinearLayout.LayoutParams fifthChildParam1 = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		fifthChildParam1.weight = 0.15f;

		// Add content layout to middle layout
		// holding all of middle content
		LinearLayout linearVerticalMiddleContentLayout = new LinearLayout(_context);// middleContent

		linearVerticalMiddleContentLayout.setOrientation(LinearLayout.HORIZONTAL);

		LayoutInflater inflater = getLayoutInflater();

		View view = inflater.inflate(R.layout.game_config_main, null);

		activityContext = view.getContext();

		/*
		 * ---------------how to play----------------
		 */
		TextView howToPlayControl = new TextView(_context);
		howToPlayControl.setText(_context.getString(R.string.gameConfiglblBtnHowToPlay));
		howToPlayControl.setTextSize(finalSoundFontSize);
		howToPlayControl.setShadowLayer(initRadiusShadow, dxShadow, dyShadow, goldShadowColor);
		howToPlayControl.setVisibility(View.VISIBLE);

		howToPlayControl.setPadding(leftPaddingForSound, topPaddingForSound, rightPaddingForSound, 0);

		// Each click builds a fresh ScrollView for the popup content and shows it in a
		// non-cancelable dialog through activityContext.
		howToPlayControl.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						ScrollView linearScrollView = new ScrollView(_context);
						PopupWinUtil popupWinUtil = new PopupWinUtil();
						popupWinUtil.getHowToPlayPopUp(linearScrollView, _context);
						DialogUtil.showDialog(activityContext, "", false, MainGamePlayingActivity.class, linearScrollView,
								_context.getString(R.string.gamelblAdjustVolumeClose), true, "", 0);
					}
				});

		linearVerticalTopBannerLayout.addView(howToPlayControl);

		/*
		 * ---------------show advertisement--Google--------string--------------
		 */

		try {
			// The banner is added only for the free tier on Gingerbread or later when the
			// configuration allows ads. The banner row itself is added either way, unless an
			// exception is thrown first, in which case the whole row is left out.
			if (perference != null && perference.equals("free") && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD && ConfigureAndAdvertistmentUtil.showAdvertisement())) {

				AdView ad = new AdView(_context);
				ad.setAdSize(AdSize.BANNER);

				if (ConfigureAndAdvertistmentUtil.showAdvertisement()) {
					ad.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
				}

				com.google.android.gms.ads.AdRequest.Builder adrequest = new com.google.android.gms.ads.AdRequest.Builder();

				ConfigureAndAdvertistmentUtil.setTestingDevice(adrequest);

				ad.loadAd(adrequest.build());

				linearVerticalTopBannerLayout.addView(ad);
				linearVerticalTopBannerLayout.setGravity(Gravity.CENTER);

			}
			mainlinear.addView(linearVerticalTopBannerLayout);

		} catch (Exception e) {
			e.printStackTrace();
		}

		/*
		 * ---------------sound adjustment----------------
		 */
		TextView soundControl = new TextView(_context);
		soundControl.setText(_context.getString(R.string.gamelblAdjustVolume));
		soundControl.setTextSize(finalSoundFontSize);
		soundControl.setShadowLayer(initRadiusShadow, dxShadow, dyShadow, goldShadowColor);

		soundControl.setPadding(leftPaddingForSound, topPaddingForSound, 0, 0);

		// The seek bar spans 0 to 10 and writes every change straight into the static soundValue,
		// so the new level takes effect as the slider moves; closing the dialog applies nothing
		// further.
		soundControl.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						LinearLayout linearLayoutLayout = new LinearLayout(_context);
						linearLayoutLayout.setBackgroundColor(Color.BLACK);
						linearLayoutLayout.setOrientation(LinearLayout.VERTICAL);

						SeekBar seekBar = new SeekBar(_context);
						seekBar.setMax(10);

						seekBar.setProgress(MainGamePlayingActivity.soundValue);
						seekBar.setPadding(inputNumLeftPadding, inputNumTopPadding, inputNumRightPadding, inputNumBottomPadding);
						final TextView soundVolumnView = new TextView(_context);

						seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

							@Override
							public void onStopTrackingTouch(SeekBar seekBar) {

							}

							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {

							}

							@Override
							public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
								MainGamePlayingActivity.soundValue = progresValue;
							}
						});

						linearLayoutLayout.addView(seekBar);
						linearLayoutLayout.addView(soundVolumnView);
						DialogUtil.showDialog(activityContext, "", false, MainGamePlayingActivity.class, linearLayoutLayout,
								_context.getString(R.string.gamelblAdjustVolumeClose), true,
								_context.getString(R.string.gamelblAdjustVolume), 0);

					}
				});

		linearVerticalTopBannerLayout.addView(soundControl);

		// Display min and max number
		DisplayMinMaxNumScreen displayMinMaxNumScreen = new DisplayMinMaxNumScreen();
		displayMinMaxNumScreen.mainScreenLayout(_context, linearVerticalMiddleContentLayout, firstChildParam1,
				secondChildParam1, thirdChildParam1, forthChildParam1, fifthChildParam1);

		// ***************************************************************************

		// bottom layout
		LinearLayout.LayoutParams paramsBottom = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				0);
		paramsBottom.weight = 0.4f;

		linearVerticalBottomLayout = new LinearLayout(_context);
		linearVerticalBottomLayout.setOrientation(LinearLayout.VERTICAL);

		// bottom layout with 2 children
		LinearLayout linearVerticalBottomContentLayout = new LinearLayout(_context);
		linearVerticalBottomContentLayout.setOrientation(LinearLayout.HORIZONTAL);

		// layout manage bottom content layout
		LinearLayout.LayoutParams firstBottomChildParam1 = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		firstBottomChildParam1.weight = 0.8f;

		LinearLayout.LayoutParams secondBottomChildParam1 = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		secondBottomChildParam1.weight = 0.2f;

		// computer process wait linearLayout
		linearVerticalBottomMainContentLayout = new LinearLayout(_context);
		linearVerticalBottomMainContentLayout.setOrientation(LinearLayout.VERTICAL);
		linearVerticalBottomMainContentLayout.setLayoutParams(firstBottomChildParam1);
		// Starts INVISIBLE so the processing area holds its width but shows nothing until
		// showComputerProcessing(true).
		linearVerticalBottomMainContentLayout.setVisibility(View.INVISIBLE);

		BottomContentScreen bottomContentScreen = new BottomContentScreen();
		bottomContentScreen
				.mainBottomContentScreen(_context, linearVerticalBottomMainContentLayout, firstBottomChildParam1);

		// BasicLogic is created and initialised for the chosen player count before any listener
		// can call playGame or playGameComputer on it.
		this.playGame = new BasicLogic();
		this.playGame.initGame(_context, MainGamePlayingActivity.noOfPlayer);

		// The label is built only when none exists yet; it opens the number pad and takes the
		// remaining 0.2 of the bottom row.
		if (InputNumber == null) {
			InputNumber = new TextView(_context);
			InputNumber.setTypeface(textLabelFont);
			InputNumber.setText(getString(R.string.gamelblbtnInputNumber));
			InputNumber.setTextSize(inputControlbtnlblFontSize);
			InputNumber.setShadowLayer(initRadiusShadow, dxShadow, dyShadow, goldShadowColor);
			InputNumber.setLayoutParams(secondBottomChildParam1);
		}

		// =============
		linearVerticalBottomContentLayout.addView(linearVerticalBottomMainContentLayout);
		linearVerticalBottomContentLayout.addView(InputNumber);

		linearVerticalBottomLayout.addView(linearVerticalBottomContentLayout);
		linearVerticalBottomLayout.setLayoutParams(paramsBottom);

		// *****************************Input Number Screen****************************
		LinearLayout linearInputNumber1to10Layout = new LinearLayout(_context);

		// init 7 digitals layout
		linearLayoutSelectSevenNoLayout = new LinearLayout(_context);
		linearLayoutSelectSevenNoLayout.setOrientation(LinearLayout.VERTICAL);
		// The select-number layout starts GONE, and replayTheGame and computerPlayerloss set it
		// GONE again.
		linearLayoutSelectSevenNoLayout.setVisibility(View.GONE);

		// 7 Digitals filed by player
		LinearLayout linearLayoutSelectSevenNoHeaderLayout = new LinearLayout(_context);
		linearLayoutSelectSevenNoHeaderLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayoutSelectSevenNoHeaderLayout.setVisibility(View.VISIBLE);

		// 7 Digitals filed by player
		LinearLayout linearLayoutSelectSevenNoInputNumLayout = new LinearLayout(_context);
		linearLayoutSelectSevenNoInputNumLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayoutSelectSevenNoInputNumLayout.setVisibility(View.VISIBLE);

		linearLayoutSelectSevenNoLayout.addView(linearLayoutSelectSevenNoHeaderLayout);
		linearLayoutSelectSevenNoLayout.addView(linearLayoutSelectSevenNoInputNumLayout);

		// *****************************Lose Screen****************************
		linearLayoutYourLostLayout = new LinearLayout(_context);
		linearLayoutYourLostLayout.setOrientation(LinearLayout.VERTICAL);
		// The end screen starts GONE and is revealed by the loss path below or by
		// computerPlayerloss.
		linearLayoutYourLostLayout.setVisibility(View.GONE);

		LinearLayout.LayoutParams paramsInput = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				0);
		paramsInput.weight = 0.4f;

		linearInputNumberLayout = new LinearLayout(_context);
		linearInputNumberLayout.setOrientation(LinearLayout.VERTICAL);
		linearInputNumberLayout.setVisibility(View.GONE);

		LinearLayout linearInputNumberHeaderRowLayout = new LinearLayout(_context);// header
		linearInputNumberHeaderRowLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearInputNumberHeaderRowLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// update child header of input layout
		LinearLayout.LayoutParams firstInputNumberHeaderParam1 = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		firstInputNumberHeaderParam1.weight = 0.8f;

		LinearLayout.LayoutParams secondInputNumberHeaderParam1 = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		secondInputNumberHeaderParam1.weight = 0.2f;

		LinearLayout linearInputNumberContentRowLayout = new LinearLayout(_context);// row
		linearInputNumberContentRowLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearInputNumberContentRowLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		youLoseNumTextlbl = new TextView(_context);
		youLoseNumTextlbl.setText("");
		youLoseNumTextlbl.setTextSize(finalResultFontSize);
		youLoseNumTextlbl.setGravity(Gravity.CENTER);
		youLoseNumTextlbl.setShadowLayer(radiusShadow, dxShadow, dyShadow, goldShadowColor);

		youLoseOrWinTextlbl = new TextView(_context);
		// The result sentence uses 25 × 1.2 = 30, between the rate label's 25 and the replay
		// label's 25 × 1.5 = 37.5.
		youLoseOrWinTextlbl.setTextSize(endOfGamelblFontSize * 1.2f);
		youLoseOrWinTextlbl.setGravity(Gravity.CENTER);
		youLoseOrWinTextlbl.setShadowLayer(radiusShadow, dxShadow, dyShadow, goldShadowColor);
		youLoseOrWinTextlbl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		TextView replayPlayTextlbl = new TextView(_context);
		replayPlayTextlbl.setText(getString(R.string.gameReplayAgain));
		replayPlayTextlbl.setTextSize(endOfGamelblFontSize * 1.5f);
		replayPlayTextlbl.setGravity(Gravity.CENTER);
		replayPlayTextlbl.setShadowLayer(radiusShadow, dxShadow, dyShadow, greenShadowColor);
		replayPlayTextlbl.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// show the interstitial on every other replay; replay resumes when it is closed
						if (showAdvertisementIndex % 2 == 0) {

							// If no ad has loaded, the counter stays even and the next replay
							// tries again. When an ad does show, the return leaves the restart to
							// onAdClosed. Trace: index 0 with an ad loaded shows the ad and
							// becomes 1; the next replay skips the ad and becomes 2; the one after
							// tries the ad again.
							if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

								showAdvertisementIndex++;

								mInterstitialAd.show();

								return;

							} else {

								replayTheGame();
							}

						} else {

							showAdvertisementIndex++;
							replayTheGame();
						}
					}
				});
		AminationUtil.setFadeInFadeOut(replayPlayTextlbl, duration1, duration1, startAlpha, endAlpha);

		TextView ratingTextlbl = new TextView(_context);
		ratingTextlbl.setText(getString(R.string.gameReplayRateThisApps));
		ratingTextlbl.setTextSize(endOfGamelblFontSize);
		ratingTextlbl.setGravity(Gravity.CENTER);
		ratingTextlbl.setShadowLayer(radiusShadow, dxShadow, dyShadow, redShadowColor);
		ratingTextlbl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String appPackageName = "";
				if (ConfigureAndAdvertistmentUtil.isInProductionMode()) {
					// current package
					appPackageName = getPackageName();
				}

				// The market: URI opens the store app; where no activity handles it,
				// ActivityNotFoundException is thrown and the web store page opens instead.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
							+ appPackageName)));
				}

			}
		});

		// This order fixes the end screen from top to bottom: revealed character, win/loss
		// sentence, replay, rate.
		linearLayoutYourLostLayout.addView(youLoseNumTextlbl);
		linearLayoutYourLostLayout.addView(youLoseOrWinTextlbl);
		linearLayoutYourLostLayout.addView(replayPlayTextlbl);
		linearLayoutYourLostLayout.addView(ratingTextlbl);

		// ***************************Input Number********************************************
		GeneralInputedNumberScreen generalInputedNumberScreen = new GeneralInputedNumberScreen();
		generalInputedNumberScreen.initNumberHeaderScreen(_context, linearInputNumberHeaderRowLayout,
				firstInputNumberHeaderParam1, secondInputNumberHeaderParam1);

		generalInputedNumberScreen.inputNumber(_context, linearInputNumber1to10Layout, firstInputNumberHeaderParam1);

		// The same NumInputScreen calls fill the separate select-number layout's header and digit
		// rows, reusing the 0.8/0.2 header weights.
		NumInputScreen lastFewNosInputScreen = new LastFewNosInputScreen();
		lastFewNosInputScreen.initNumberHeaderScreen(_context, linearLayoutSelectSevenNoHeaderLayout,
				firstInputNumberHeaderParam1, secondInputNumberHeaderParam1);

		lastFewNosInputScreen.inputNumber(_context, linearLayoutSelectSevenNoInputNumLayout,
				firstInputNumberHeaderParam1);

		enterNumberButton = new TextView(_context);
		enterNumberButton.setLayoutParams(secondInputNumberHeaderParam1);

		linearInputNumberContentRowLayout.addView(linearInputNumber1to10Layout);
		linearInputNumberContentRowLayout.addView(enterNumberButton);

		// add linearInputNumber1to10Layout to the other layout
		linearInputNumberLayout.addView(linearInputNumberHeaderRowLayout);
		linearInputNumberLayout.addView(linearInputNumberContentRowLayout);

		enterNumberButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// isValidNumber only checks that selectedNumber parses as an int; a false
						// result from playGame is then handled as the player's loss.
						if (isValidNumber()) {

							if (BasicLogic.isMaxValue(Integer.parseInt(selectedNumber))) {
								maxIsSelected = true;// for soundEffect
							} else if (BasicLogic.isMinValue(Integer.parseInt(selectedNumber))) {
								minIsSelected = true; // for soundEffect
							}
							// A single player hears the number just entered, while multiplayer
							// instead hears the updated range after a valid move.
							EnglishNumberHintsAndLoss soundBase = new EnglishNumberHintsAndLoss();
							if (MainGamePlayingActivity.noOfPlayer == 1) {
								soundBase.speakingSelectedNum(_context,
										Integer.parseInt(selectedNumber));
							}

							boolean valid = playGame.playGame(_context, Integer.parseInt(selectedNumber));

							if (valid) {
								linearInputNumberLayout.setVisibility(View.GONE);
								linearVerticalMiddleLayout.setVisibility(View.VISIBLE);
								linearVerticalBottomLayout.setVisibility(View.VISIBLE);

								// reinit label for maxin
								playGame.updateMaxAndMinNum();

								if ((MainGamePlayingActivity.noOfPlayer > 1 && valid)) { // allow speak hints in multiplayer
									soundBase.speakingSentenceByStartAndEndNum(_context,
											minNum, maxNum);
								}

							} else { // user is lose

								// Loss path: reveal the answer, show the loss sentence, vibrate,
								// hide every play section and show the end screen, then play the
								// explosion sound.
								start360Advertisement();

								updateFinalNum();
								updateYouWinLosslbl(false);
								VibrationUtil vibrationUtil = new VibrationUtil();
								vibrationUtil.vibration(_context);
								linearLayoutYourLostLayout.setVisibility(View.VISIBLE);
								linearVerticalMiddleLayout.setVisibility(View.GONE);
								linearVerticalBottomLayout.setVisibility(View.GONE);
								linearInputNumberLayout.setVisibility(View.GONE);
								AssetUtil.playSoundFileFromAsset(_context, backgroundSoundPath, bombSoundFile);
							}

							// The computer takes its turn only after a valid single-player move.
							// The entry label is hidden so the player cannot enter again
							// meanwhile, and the processing area is shown before playGameComputer
							// runs.
							if (MainGamePlayingActivity.noOfPlayer == 1 && valid) {
								hiddenInputNumButtom();
								showComputerProcessing(true);
								playGame.playGameComputer(_context, Integer.parseInt(selectedNumber));
							}

						} else { // notify a Toast msg

							// Unparseable input is rejected with the range hint, and the partial
							// entry is cleared so the next digits start fresh.
							Toast.makeText(_context, NumInputScreen.getInputNumRangelbl(_context),
									Toast.LENGTH_LONG).show();

							selectedNumber = "";

						}

					}
				});

		InputNumber.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Opening the pad resets the selection and rebuilds the digit buttons. It
						// then swaps the bottom section for the input section and refreshes the
						// range and current-player labels.
						selectedNumber = "";
						generalInputedNumberScreen.inputNumber(_context,
								linearInputNumber1to10Layout, firstInputNumberHeaderParam1);

						linearVerticalMiddleLayout.setVisibility(View.VISIBLE);
						linearVerticalBottomLayout.setVisibility(View.GONE);
						linearInputNumberLayout.setVisibility(View.VISIBLE);

						// update the label
						generalInputedNumberScreen.updateMaxMinLabel();
						generalInputedNumberScreen.updatePlayerName();

					}
				});

		/*
		 * -------------------Add all to main screen----------------------------
		 */

		// Background
		Resources res = getResources();
		CyclicTransitionDrawable ctd = new CyclicTransitionDrawable(new Drawable[] {
				res.getDrawable(R.drawable.dot_background_black_3), res.getDrawable(R.drawable.dot_background_red_3) });

		mainlinear.setBackground(ctd);

		ctd.startTransition(1000, 4000);

		// middleContent
		linearVerticalMiddleLayout.addView(linearVerticalMiddleContentLayout);

		// *****************setup main layout******************************************
		mainlinear.addView(linearLayoutYourLostLayout);
		// Children are stacked once; each phase shows by toggling visibility, so when the end
		// screen is visible it sits at the top.
		mainlinear.addView(linearVerticalMiddleLayout);// easy to control
		mainlinear.addView(linearVerticalBottomLayout); // easy to control
		mainlinear.addView(linearInputNumberLayout);
		mainlinear.addView(linearLayoutSelectSevenNoLayout);

		setContentView(mainlinear);

		// Created in onCreate on the main thread, so messages sent from the timer threads are
		// handled on that thread, where the views may be touched.
		Handler hander = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				// pulse the shadow of the min / to / max labels
				if (msg.what == 291) {

					// On versions before Honeycomb the timers are never started, so this message
					// never arrives there; when it does, the three shadows are redrawn at the
					// current radiusShadow.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						textMinView
								.setShadowLayer(radiusShadow, dxShadow, dyShadow, MainGamePlayingActivity.greenShadowColor); // green min
						textToView
								.setShadowLayer(radiusShadow, dxShadow, dyShadow, MainGamePlayingActivity.goldShadowColor); // gold to
						textMaxView
								.setShadowLayer(radiusShadow, dxShadow, dyShadow, MainGamePlayingActivity.redShadowColor); // red Max
					}

				}
				// blink the computer processing and end of game labels
				if (msg.what == 564) {

					if (computerProcessing != null) {

						// Each blink message flips the label between VISIBLE and INVISIBLE, so
						// with the 1000 ms timer each state lasts one second; a GONE label is made
						// VISIBLE by the flip.
						if ((computerProcessing.getVisibility() != android.view.View.INVISIBLE)
								&& (computerProcessing.getVisibility() != android.view.View.GONE)) {
							computerProcessing.setVisibility(android.view.View.INVISIBLE);
						} else {
							computerProcessing.setVisibility(android.view.View.VISIBLE);
						}

					}

					if (youLoseOrWinTextlbl != null) {
						if ((youLoseOrWinTextlbl.getVisibility() != android.view.View.INVISIBLE)
								&& (youLoseOrWinTextlbl.getVisibility() != android.view.View.GONE)) {
							youLoseOrWinTextlbl.setVisibility(android.view.View.INVISIBLE);
						} else {
							youLoseOrWinTextlbl.setVisibility(android.view.View.VISIBLE);
						}
					}

				}

			}
		};

		// timer is an instance field and starts null, so both timers start once per instance, and
		// only on Honeycomb or later.
		if (timer == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// From the initial 10 the radius climbs by one every 200 ms up to 21, where
					// the > 20 test flips direction. It then falls to 4, where the < 5 test flips
					// it back, so it oscillates between 4 and 21.
					if (radiusShadow > maxShadowRadius) {
						direction++;
					}
					if (radiusShadow < minShadowRadius) {
						direction++;
					}

					if (direction % 2 == 0) {
						radiusShadow++;
					} else {
						radiusShadow--;
					}
					hander.sendEmptyMessage(291);
				}
			}, 0, timerDuration);

			// The second timer sends the blink message every timerDurationComputerAnalysis, 1000
			// ms.
			timer1 = new Timer();
			timer1.schedule(new TimerTask() {
				@Override
				public void run() {
					hander.sendEmptyMessage(564);
				}
			}, 0, timerDurationComputerAnalysis);
		}

		/**
		 * ---------------show advertisement----------------
		 */
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Closing the ad requests the next one before the round restarts, so a later
				// even-count replay can show it.
				requestNewInterstitial();

				replayTheGame();

			}
		});

	}

	private void requestNewInterstitial() {
		// Builds a plain request without the test-device setup that the banner request receives.
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * Returns to the start of a round: hides the end screen and both input layouts, shows the
	 * range and bottom sections with the entry label, then reinitialises BasicLogic for the same
	 * player count. It runs directly on replay or from onAdClosed.
	 */
	public void replayTheGame() {

		linearLayoutYourLostLayout.setVisibility(View.GONE);
		linearVerticalMiddleLayout.setVisibility(View.VISIBLE);
		linearVerticalBottomLayout.setVisibility(View.VISIBLE);
		linearInputNumberLayout.setVisibility(View.GONE);
		linearLayoutSelectSevenNoLayout.setVisibility(View.GONE);

		showInputNumButtom();

		playGame.initGame(_context, MainGamePlayingActivity.noOfPlayer);
	}

	public static void start360Advertisement1() {
	}

	public void start360Advertisement() {

		if (perference != null && perference.equals("free")) {

			if (ConfigureAndAdvertistmentUtil.showAdvertisementForAirPush()) {
				start360Advertisement1();
			}
		}
	}

	/**
	 * Shows the character BasicLogic maps to the last entered number; with nothing entered the
	 * label is blank, and parseInt is never reached.
	 */
	public static void updateFinalNum() {
		youLoseNumTextlbl
				.setText(((selectedNumber == null || "".equals(selectedNumber)) ? "" : BasicLogic.showCharacterMapping(Integer
						.parseInt(selectedNumber))));
	}

	/**
	 * winFlag true shows the win sentence with a gold shadow, and false shows the loss sentence
	 * with red. The current player's name followed by " , " is passed as the format argument, or
	 * an empty string when there is no name.
	 */
	public static void updateYouWinLosslbl(boolean winFlag) {

		String currentPlayerName = getCurrentPlayerName();
		currentPlayerName = (currentPlayerName == null || "".equals(currentPlayerName)) ? "" : (getCurrentPlayerName() + " , ");

		if (winFlag) {

			youLoseOrWinTextlbl.setText(String.format(_context.getString(R.string.gameSentenceWin), currentPlayerName));
			youLoseOrWinTextlbl.setShadowLayer(initRadiusShadow, dxShadow, dyShadow, MainGamePlayingActivity.goldShadowColor);
		} else {
			youLoseOrWinTextlbl.setText(String.format(_context.getString(R.string.gameSentenceLoss), currentPlayerName));
			youLoseOrWinTextlbl.setShadowLayer(initRadiusShadow, dxShadow, dyShadow, MainGamePlayingActivity.redShadowColor);
		}

	}

	public static void showComputerProcessing(boolean visibility) {

		if (visibility) {
			linearVerticalBottomMainContentLayout.setVisibility(View.VISIBLE);
		} else {
			linearVerticalBottomMainContentLayout.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Also re-shows the whole bottom section, because the loss path sets it GONE.
	 */
	public static void showInputNumButtom() {
		linearVerticalBottomLayout.setVisibility(View.VISIBLE);
		InputNumber.setVisibility(View.VISIBLE);
	}

	/**
	 * INVISIBLE rather than GONE keeps the label's 0.2 share of the row, so the layout does not
	 * shift while the computer plays.
	 */
	public static void hiddenInputNumButtom() {
		InputNumber.setVisibility(View.INVISIBLE);
	}

	/**
	 * Sound counts as on only for the exact value "Y"; null or any other value means off.
	 */
	public static boolean soundIsOn() {
		return soundIsOn != null && "Y".equals(soundIsOn);
	}

	/**
	 * Ends a computer turn: when BasicLogic.computerValid is false, it shows the same end screen
	 * as a player loss but with the win sentence, and also hides the select-number layout. A true
	 * value leaves the screen unchanged.
	 */
	public static void computerPlayerloss() {

		if (!BasicLogic.computerValid) {

			start360Advertisement1();

			updateFinalNum();
			updateYouWinLosslbl(true);
			VibrationUtil vibrationUtil = new VibrationUtil();
			vibrationUtil.vibration(_context);
			linearLayoutYourLostLayout.setVisibility(View.VISIBLE);
			linearVerticalMiddleLayout.setVisibility(View.GONE);
			linearVerticalBottomLayout.setVisibility(View.GONE);
			linearInputNumberLayout.setVisibility(View.GONE);
			linearLayoutSelectSevenNoLayout.setVisibility(View.GONE);
			AssetUtil.playSoundFileFromAsset(_context, backgroundSoundPath, bombSoundFile);
		}

	}

	/**
	 * Accepts any string Integer.parseInt accepts, including negative values; null or an empty
	 * string throws inside the try and yields false.
	 */
	private boolean isValidNumber() {
		boolean validValue = false;
		try {
			Integer.parseInt(selectedNumber);
			validValue = true;
		} catch (Exception e) {

		}

		return validValue;

	}

	private void setTextLabelFont() {
		textLabelFont = Typeface.createFromAsset(_context.getAssets(), "fonts/utsaah.ttf");
	}

	public static void setNumTrait() {
		// Advances the turn counter that getCurrentPlayerName reads.
		noOfTrait++;
	}

	public static int getNumTrait() {
		return noOfTrait;
	}

	/**
	 * Multiplayer picks the name at index noOfTrait % noOfPlayer, handling remainders 0 to 4 and
	 * so up to five players. For example, 3 players after 4 turns gives 4 % 3 = 1, the second
	 * name. A single player gets the first name, or an empty string when no names were passed.
	 */
	public static String getCurrentPlayerName() {
		String nameOfThePlayer = "";
		if (noOfPlayer > 1) {
			if (noOfTrait % noOfPlayer == 0) {
				nameOfThePlayer = nameOfThePlayers[0];
			} else if (noOfTrait % noOfPlayer == 1) {
				nameOfThePlayer = nameOfThePlayers[1];
			} else if (noOfTrait % noOfPlayer == 2) {
				nameOfThePlayer = nameOfThePlayers[2];
			} else if (noOfTrait % noOfPlayer == 3) {
				nameOfThePlayer = nameOfThePlayers[3];
			} else if (noOfTrait % noOfPlayer == 4) {
				nameOfThePlayer = nameOfThePlayers[4];
			} else {
				nameOfThePlayer = "";
			}

		} else {
			if (nameOfThePlayers != null) {
				nameOfThePlayer = nameOfThePlayers[0];
			}
		}

		return nameOfThePlayer;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels both timers so their threads stop posting to the handler; if they were never
		// created, the NullPointerException is caught here.
		try {
			timer.cancel();
			timer1.cancel();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
