/*
 * Drives the app under Robolectric the way a player would: tap a language on the cover, fill in
 * the configuration screen, then play by tapping "Input" and clicking letters on the pad. The
 * helpers build on each other: config opens the configuration screen, enter fills it and captures
 * the intent it starts, and play starts that intent. Letters are numbered 1 to 26 and turned into
 * text by BasicLogic.showCharacterMapping. Game state lives in static fields of BasicLogic and
 * MainGamePlayingActivity, so the tests read the secret and the range from those fields rather
 * than from the screen.
 */
package game.guessCharacter.miniGame.guessCharacterGame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import game.guessCharacter.miniGame.guessCharacterGame.logic.BasicLogic;
import game.guessCharacter.miniGame.guessCharacterGame.screen.NumInputScreen;
import game.guessCharacter.miniGame.guessCharacterGame.util.CyclicTransitionDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

	/**
	 * Launches the cover, taps the language label, and builds the activity that the tap asked to
	 * start.
	 */
	private static Activity config(String language) {
		Screens.tap(Screens.launch(), language);
		return Screens.startNext();
	}

	/**
	 * Gathers the EditTexts in view-tree order, so index 0 is the first player's name field and
	 * index 1 the second's.
	 */
	private static List<EditText> nameFields(Activity config) {
		List<EditText> fields = new ArrayList<>();
		for (TextView view : Screens.texts(config.getWindow().getDecorView())) {
			if (view instanceof EditText) {
				fields.add((EditText) view);
			}
		}
		return fields;
	}

	/** Fills the configuration screen and taps its submit button; gives the intent it starts. */
	private static Intent enter(boolean soundOn, String... names) {
		Activity config = config("English");
		// Only a two-name call taps "2"; a one-name call keeps the screen's own default of one
		// player.
		if (names.length == 2) {
			Screens.tap(config, "2");
		}
		for (int i = 0; i < names.length; i++) {
			// Each name goes into the field at the same index: the first name into the first
			// field, the second into the second.
			nameFields(config).get(i).setText(names[i]);
		}
		Screens.tap(config, soundOn ? "On" : "Off");
		Screens.tap(config, "Enter the game");
		// Returns the intent rather than the activity, so a test can start the same game again as
		// often as it needs.
		return shadowOf(Screens.app()).getNextStartedActivity();
	}

	private static Activity play(boolean soundOn, String... names) {
		return Screens.start(enter(soundOn, names));
	}

	/**
	 * 1 gives "A" and 26 gives "Z"; 0 gives "?", and numbers above 26 also give "Z".
	 */
	private static String letter(int number) {
		return BasicLogic.showCharacterMapping(number);
	}

	/** The letters that the pad shows now. */
	private static List<TextView> pad(Activity game) {
		List<TextView> letters = new ArrayList<>();
		for (TextView view : Screens.texts(game.getWindow().getDecorView())) {
			// Pad letters are the TextViews tagged with their Integer letter number; the isShown
			// check skips those outside the current range.
			if (view.getTag() instanceof Integer && view.isShown()) {
				letters.add(view);
			}
		}
		return letters;
	}

	/**
	 * Opens the pad and clicks the letter tagged with number; it fails if the pad does not offer
	 * that letter, for example one outside the current range.
	 */
	private static void choose(Activity game, int number) {
		Screens.tap(game, "Input");
		for (TextView view : pad(game)) {
			if (view.getTag().equals(number)) {
				view.performClick();
				return;
			}
		}
		throw new AssertionError("the pad offers no " + letter(number));
	}

	private static int miss() {
		// Picks a neighbour of the secret that stays within 1..26: secret 10 gives 11, while
		// secret 25 or 26 gives the letter below.
		return BasicLogic.randomNum < 25 ? BasicLogic.randomNum + 1 : BasicLogic.randomNum - 1;
	}

	private static TextView shown(Activity game, String text) {
		for (TextView view : Screens.texts(game.getWindow().getDecorView())) {
			// Unlike Screens.find, this requires the view to be visible, so a hidden view with the
			// same text does not count.
			if (text.equals(view.getText().toString()) && view.isShown()) {
				return view;
			}
		}
		throw new AssertionError("nothing shown reads \"" + text + "\"");
	}

	private static View dialogView() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Reads the latest dialog and fails unless it is still showing.
		assertTrue(dialog.isShowing());
		return dialog.getWindow().getDecorView();
	}

	private static void idle() {
		// Runs the tasks waiting on the main looper, such as UI updates posted from elsewhere.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void languageLabelsOpenTheConfigurationInThatLanguage() {
		Activity english = config("English");
		Screens.find(english, "Number of players");
		Screens.find(english, "Enter the game");

		// The Chinese label opens the same screen with its labels in Chinese.
		Activity chinese = config("繁體");
		Screens.find(chinese, "玩家人數");
		Screens.find(chinese, "進入遊戲");
	}

	@Test
	public void configurationSendsPlayersNamesAndSound() {
		Activity config = config("English");
		TextView header = Screens.find(config, "Configuration");
		// The header uses the shared font held in a static field of the configuration activity.
		assertEquals(MainGameConfigActivity.textLabelFont, header.getTypeface());
		Drawable background = ((ViewGroup) config.findViewById(android.R.id.content)).getChildAt(0).getBackground();
		assertEquals(R.drawable.dot_background_black_3, shadowOf(background).getCreatedFromResId());

		EditText secondName = nameFields(config).get(1);
		// Choosing one player hides the second name field, and choosing two shows it again.
		Screens.tap(config, "1");
		assertEquals(View.GONE, secondName.getVisibility());
		Screens.tap(config, "2");
		assertEquals(View.VISIBLE, secondName.getVisibility());
		nameFields(config).get(0).setText("Ann");
		secondName.setText("Bob");
		Screens.tap(config, "On");
		Screens.tap(config, "Enter the game");

		Intent game = shadowOf(Screens.app()).getNextStartedActivity();
		assertEquals(MainGamePlayingActivity.class.getName(), game.getComponent().getClassName());
		// The player count travels as the String "2", and sound-on travels as "Y".
		assertEquals("2", game.getSerializableExtra(MainGameConfigActivity.keyNoOfPlayer));
		assertArrayEquals(new String[] { "Ann", "Bob" }, (String[]) game.getSerializableExtra(MainGameConfigActivity.keyNameOfThePlayer));
		assertEquals("Y", game.getSerializableExtra(MainGameConfigActivity.keySound));

		// A new screen sends the one player that it shows.
		Screens.tap(config("English"), "Enter the game");
		assertEquals("1", shadowOf(Screens.app()).getNextStartedActivity().getSerializableExtra(MainGameConfigActivity.keyNoOfPlayer));
	}

	@Test
	public void howToPlayOpensFromBothScreens() {
		Context app = Screens.app();
		for (Activity screen : new Activity[] { config("English"), play(false, "Ann") }) {
			Screens.tap(screen, "How to play");
			for (int line : new int[] { R.string.gameConfiglblHowToPlaySimple1, R.string.gameConfiglblHowToPlaySimple2,
					R.string.gameConfiglblHowToPlaySimple3, R.string.gameConfiglblHowToPlaySimple4 }) {
				Screens.find(dialogView(), app.getString(line));
			}
			Screens.find(dialogView(), "Close");
			// Closes this dialog before the loop moves on to the other screen.
			ShadowAlertDialog.getLatestAlertDialog().dismiss();
		}
	}

	@Test
	public void enteringTheGameShowsTheRangeBannerAndInput() {
		Activity game = play(false, "Ann");

		assertEquals("A", MainGamePlayingActivity.textMinView.getText().toString());
		assertEquals("to", MainGamePlayingActivity.textToView.getText().toString());
		assertEquals("Z", MainGamePlayingActivity.textMaxView.getText().toString());
		shown(game, "How to play");
		shown(game, "Volume");
		shown(game, "Input");
		ViewGroup screen = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup banner = (ViewGroup) screen.getChildAt(0);
		// The banner's second child is the ad view.
		assertTrue(banner.getChildAt(1) instanceof AdView);

		CyclicTransitionDrawable background = (CyclicTransitionDrawable) screen.getBackground();
		assertEquals(R.drawable.dot_background_black_3, shadowOf(background.getDrawable(0)).getCreatedFromResId());
		assertEquals(R.drawable.dot_background_red_3, shadowOf(background.getDrawable(1)).getCreatedFromResId());
		// Restarted, the cycle cross-fades to the red layer over 1000 ms, holds it 4000 ms, then fades back.
		background.startTransition(1000, 4000);
		// idleFor advances the clock that SystemClock.uptimeMillis reads: 500 ms into the 1000 ms
		// fade, the red layer's alpha is 255 * 500 / 1000 = 127.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		background.draw(new Canvas());
		assertEquals(127, background.getDrawable(1).getAlpha(), 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		// After 5500 ms in all, the step is 5000 ms and the cycle 10000 ms, so the drawable is 500
		// ms into the second step. It draws red at full alpha and fades black back in at 127.
		background.draw(new Canvas());
		assertEquals(255, background.getDrawable(1).getAlpha());
		assertEquals(127, background.getDrawable(0).getAlpha(), 1);
	}

	@Test
	public void onePlayerMissNarrowsTheRangeThenTheComputerPlays() throws InterruptedException {
		Activity game = play(false, "Ann");
		int secret = BasicLogic.randomNum;
		int miss = miss();

		choose(game, miss);
		assertTrue(NumInputScreen.selectedDigitials.getText().toString().endsWith(miss + " is chosen"));
		// When the secret is below 25 the miss is the letter above it, so the upper bound moves;
		// otherwise the miss is below it and the lower bound moves.
		TextView movedBound = secret < 25 ? MainGamePlayingActivity.textMaxView : MainGamePlayingActivity.textMinView;
		assertEquals(letter(miss), movedBound.getText().toString());
		// Records the range before the computer moves, to compare against afterwards.
		String range = MainGamePlayingActivity.textMinView.getText() + ".." + MainGamePlayingActivity.textMaxView.getText();
		View processing = (View) MainGamePlayingActivity.computerProcessing.getParent();
		assertEquals(View.VISIBLE, processing.getVisibility());
		assertEquals(View.INVISIBLE, MainGamePlayingActivity.InputNumber.getVisibility());

		// Waits in real time, idling the looper every 100 ms, until the processing panel hides or
		// 8 s pass.
		long deadline = System.currentTimeMillis() + 8000;
		while (processing.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
			idle();
		}
		assertEquals(View.INVISIBLE, processing.getVisibility());
		// On a valid computer guess the range has narrowed and input returns to the player;
		// otherwise the computer hit the secret and the player wins.
		if (BasicLogic.computerValid) {
			assertNotEquals(range, MainGamePlayingActivity.textMinView.getText() + ".." + MainGamePlayingActivity.textMaxView.getText());
			assertEquals(View.VISIBLE, MainGamePlayingActivity.InputNumber.getVisibility());
		} else {
			shown(game, letter(secret));
			Screens.find(game, "Ann , you win! The computer hit the secret letter.");
		}
	}

	@Test
	public void onePlayerHittingTheSecretLoses() {
		Activity game = play(false, "Ann");
		int secret = BasicLogic.randomNum;

		choose(game, secret);

		shown(game, letter(secret));
		Screens.find(game, "Ann , you hit the secret letter, you lose!");
		shown(game, "Replay");
		Vibrator vibrator = (Vibrator) Screens.app().getSystemService(Context.VIBRATOR_SERVICE);
		// The loss also makes the device vibrate for 1000 ms.
		assertEquals(1000, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void twoPlayersTakeTurnsAndTheOneWhoHitsLoses() {
		Activity game = play(false, "Ann", "Bob");
		Screens.tap(game, "Input");
		// The pad shows the name of the player whose turn it is.
		assertEquals("Ann", NumInputScreen.nameOfPlayerValue.getText().toString());

		choose(game, miss());
		Screens.tap(game, "Input");
		assertEquals("Bob", NumInputScreen.nameOfPlayerValue.getText().toString());
		choose(game, BasicLogic.randomNum);

		Screens.find(game, "Bob , you hit the secret letter, you lose!");
	}

	@Test
	public void soundOnSpeaksTheLetterAndTheEndAtTheChosenVolume() {
		// Must run before the game starts, so that every player the game creates and every clip it
		// loads is recorded.
		Sounds.record();
		Activity game = play(true, "Ann");
		Screens.tap(game, "Volume");
		for (View view : Screens.views(dialogView())) {
			if (view instanceof SeekBar) {
				((SeekBar) view).setProgress(3);
			}
		}
		// A seek bar position of 3 becomes the volume setting 3, which the players then use as a
		// volume of 0.3.
		assertEquals(3, MainGamePlayingActivity.soundValue);
		int secret = BasicLogic.randomNum;

		choose(game, secret);

		assertTrue(Sounds.wasPlayed(Sounds.asset("sound/english/" + letter(secret) + ".mp3")));
		assertTrue(Sounds.wasPlayed(Sounds.asset("sound/background/explosion.wav")));
		for (ShadowMediaPlayer player : Sounds.players) {
			// Checks only the players that were given a clip.
			if (player.getDataSource() != null) {
				assertEquals(0.3f, player.getLeftVolume(), 0.001f);
			}
		}
	}

	@Test
	public void soundOnSpeaksTheNewRangeInATwoPlayerGame() {
		Sounds.record();
		Activity game = play(true, "Ann", "Bob");

		choose(game, miss());

		// The new range is spoken as a single joined clip, made of the lower letter, "to" and the
		// upper letter in that order.
		assertTrue(Sounds.wasPlayed(Sounds.asset("sound/english/" + letter(MainGamePlayingActivity.minNum) + ".mp3",
				"sound/english/to.mp3", "sound/english/" + letter(MainGamePlayingActivity.maxNum) + ".mp3")));
	}

	@Test
	public void soundOffPlaysNothing() {
		Sounds.record();
		Activity game = play(false, "Ann");

		choose(game, BasicLogic.randomNum);

		// With sound off, no clip is loaded at all.
		assertTrue(Sounds.played.isEmpty());
	}

	@Test
	public void replayStartsANewGameAfterTheInterstitialEveryOtherTime() {
		MainGamePlayingActivity game = (MainGamePlayingActivity) play(false, "Ann");
		assertTrue(game.mInterstitialAd.isLoaded());

		// The index moves on at an even value only when the loaded ad is shown: replays 1 and 3
		// show it and run from onAdClosed, replay 2 runs at once.
		for (int replay = 1; replay <= 3; replay++) {
			// Hitting the secret ends the round and brings up the Replay button.
			choose(game, BasicLogic.randomNum);
			Screens.tap(game, "Replay");

			assertEquals(replay, MainGamePlayingActivity.showAdvertisementIndex);
			assertEquals("A", MainGamePlayingActivity.textMinView.getText().toString());
			assertEquals("Z", MainGamePlayingActivity.textMaxView.getText().toString());
			// After each replay the range is back to A..Z, input is offered again and Replay is
			// hidden.
			assertTrue(MainGamePlayingActivity.InputNumber.isShown());
			assertFalse(Screens.find(game, "Replay").isShown());
		}
	}

	@Test
	public void rateThisAppOpensTheStoreOrElseTheWebPage() {
		Activity game = play(false, "Ann");
		choose(game, BasicLogic.randomNum);
		// The store link and the web page both name the app by its own package.
		String market = "market://details?id=" + game.getPackageName();
		String web = "http://play.google.com/store/apps/details?id=" + game.getPackageName();

		Screens.tap(game, "Rate this app");
		Intent store = shadowOf(Screens.app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse(market), store.getData());

		// No app takes market links: the web page opens.
		shadowOf(Screens.app()).checkActivities(true);
		// Registers a browser only for the web URI, so that is the only one of the two intents
		// that resolves.
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		Screens.tap(game, "Rate this app");
		assertEquals(Uri.parse(web), shadowOf(Screens.app()).getNextStartedActivity().getData());
	}

	@Test
	public void enterWithNoLetterChosenShowsTheRange() {
		Activity game = play(false, "Ann");
		Screens.tap(game, "Input");

		// With no letter chosen, Enter does not submit: a toast gives the range, selectedNumber
		// stays empty and the button remains.
		MainGamePlayingActivity.enterNumberButton.performClick();

		assertEquals("Choose a letter between A and Z: ", ShadowToast.getTextOfLatestToast());
		assertEquals("", MainGamePlayingActivity.selectedNumber);
		assertTrue(MainGamePlayingActivity.enterNumberButton.isShown());
	}

	@Test
	public void rangeLabelNamesTheFirstAndLastLetterThePadOffers() {
		// The same intent is used again to start a fresh game, which draws a new secret.
		Intent entry = enter(false, "Ann", "Bob");
		Activity game = Screens.start(entry);
		// Re-enter the game until the secret leaves two letters on each side inside B..Y.
		while (BasicLogic.randomNum < 4 || BasicLogic.randomNum > 23) {
			game = Screens.start(entry);
		}
		int secret = BasicLogic.randomNum;
		// Two misses bring the bounds to secret-2 and secret+2. For example, secret 10 (J) gives
		// misses H and L, and the pad offers I, J and K.
		choose(game, secret - 2);
		choose(game, secret + 2);

		Screens.tap(game, "Input");
		List<TextView> pad = pad(game);
		assertEquals(3, pad.size());
		// The label names the first and last letters the pad offers, not the bounds themselves.
		assertEquals("Choose a letter between " + letter(secret - 1) + " and " + letter(secret + 1) + ": ",
				NumInputScreen.selectedDigitials.getText().toString());
		assertEquals(letter(secret - 1), pad.get(0).getText().toString());
		assertEquals(letter(secret + 1), pad.get(2).getText().toString());
	}
}
