/*
 * Calls the utility classes directly instead of going through the screens. It covers the
 * comma-separated config file in the cache directory and its radio-button settings layout, share
 * intents for messaging apps, and dialogs whose buttons start activities. It also covers joining
 * MP3 clips, the English sound texts and bounds, and the guessing rules in BasicLogic. Dialog
 * buttons are clicked through ShadowAlertDialog, and started intents are read from the shadow
 * application. BasicLogic and MainGamePlayingActivity keep their state in static fields, which the
 * last test sets directly before calling the logic.
 */
package game.guessCharacter.miniGame.guessCharacterGame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import game.guessCharacter.miniGame.guessCharacterGame.Sound.EnglishNumberHintsAndLoss;
import game.guessCharacter.miniGame.guessCharacterGame.logic.BasicLogic;
import game.guessCharacter.miniGame.guessCharacterGame.util.AssetUtil;
import game.guessCharacter.miniGame.guessCharacterGame.util.ConfigureFileUtil;
import game.guessCharacter.miniGame.guessCharacterGame.util.DialogUtil;
import game.guessCharacter.miniGame.guessCharacterGame.util.JoinMP3;
import game.guessCharacter.miniGame.guessCharacterGame.util.PopupWinUtil;
import game.guessCharacter.miniGame.guessCharacterGame.util.ShareWithUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Hashtable;

@RunWith(RobolectricTestRunner.class)
public class UtilJobsTest {

	private final Context app = Screens.app();

	private static Intent nextStarted() {
		// Gives null when nothing has been started since the last call.
		return shadowOf(Screens.app()).getNextStartedActivity();
	}

	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idles the looper so that any work the click posts runs before the test checks what was
		// started.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void configureFileKeepsKeyValueLinesInTheCache() throws Exception {
		ConfigureFileUtil util = new ConfigureFileUtil();
		// The cache directory starts empty, so there is no config file yet.
		assertFalse(util.IsConfigureFileExist(app));

		Hashtable<String, String> table = new Hashtable<>();
		table.put("firstConfigKey", "1");
		table.put("secondConfigKey", "3");
		util.writeConfigureFile(app, table);

		assertTrue(util.IsConfigureFileExist(app));
		// Every key and value written comes back when the file is read.
		assertEquals(table, util.getValueFromConfigureFile(app));
	}

	@Test
	public void configureFileReadingStopsAtALineWithoutAComma() throws Exception {
		try (FileWriter writer = new FileWriter(new File(app.getCacheDir(), "configFileName.txt"))) {
			// Reading keeps the first line, stops at the line with no comma, and so loses the
			// third line.
			writer.write("firstConfigKey,1\nbroken\nthirdConfigKey,2\n");
		}

		Hashtable<String, String> expected = new Hashtable<>();
		expected.put("firstConfigKey", "1");
		assertEquals(expected, new ConfigureFileUtil().getValueFromConfigureFile(app));
	}

	@Test
	public void settingLayoutPreselectsFromTheFileAndSavesTheCheckedIds() {
		ConfigureFileUtil util = new ConfigureFileUtil();
		LinearLayout layout = util.settinglayout(app);
		// The layout's children at 2, 4 and 6 are the three radio groups, and the one at 7 is the
		// save button.
		RadioGroup first = (RadioGroup) layout.getChildAt(2);
		RadioGroup second = (RadioGroup) layout.getChildAt(4);
		RadioGroup third = (RadioGroup) layout.getChildAt(6);
		// With no file, the defaults.
		assertEquals(2, first.getCheckedRadioButtonId());
		assertEquals(0, second.getCheckedRadioButtonId());
		assertEquals(1, third.getCheckedRadioButtonId());

		first.check(1);
		second.check(3);
		third.check(3);
		((Button) layout.getChildAt(7)).performClick();

		// Saving stores each group's checked id as a string, and a new layout preselects from
		// those values.
		Hashtable<?, ?> saved = util.getValueFromConfigureFile(app);
		assertEquals("1", saved.get("firstConfigKey"));
		assertEquals("3", saved.get("secondConfigKey"));
		assertEquals("3", saved.get("thirdConfigKey"));
		LinearLayout reloaded = util.settinglayout(app);
		assertEquals(1, ((RadioGroup) reloaded.getChildAt(2)).getCheckedRadioButtonId());
		assertEquals(3, ((RadioGroup) reloaded.getChildAt(4)).getCheckedRadioButtonId());
		assertEquals(3, ((RadioGroup) reloaded.getChildAt(6)).getCheckedRadioButtonId());
	}

	@Test
	public void whatsAppShareSendsTheTextWhenInstalledElseToasts() {
		ShareWithUtil util = new ShareWithUtil();
		util.shareWithWhatApps(app, "", "Play Secret Character", 0);
		// With nothing able to take a plain-text send for that package, only a toast appears and
		// no activity starts.
		assertEquals(app.getString(R.string.whatapps_not_installed), ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());

		ResolveInfo whatsApp = new ResolveInfo();
		whatsApp.activityInfo = new ActivityInfo();
		whatsApp.activityInfo.packageName = "com.whatsapp";
		// Registers an app for the exact intent the share builds: ACTION_SEND, type text/plain,
		// package com.whatsapp.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp"), whatsApp);
		util.shareWithWhatApps(app, "", "Play Secret Character", 0);

		Intent share = nextStarted();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("com.whatsapp", share.getPackage());
		assertEquals("Play Secret Character", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void lineShareStartsLineWhenInstalledElseToasts() {
		ShareWithUtil util = new ShareWithUtil();
		util.shareWithLine(app, "", "Play", "");
		assertEquals(app.getString(R.string.Line_not_installed), ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());

		PackageInfo line = new PackageInfo();
		line.packageName = ShareWithUtil.PACKAGE_NAME;
		// Line is detected by its installed package, not by an intent resolving; once installed,
		// the share targets its explicit component.
		shadowOf(app.getPackageManager()).installPackage(line);
		util.shareWithLine(app, "", "Play", "");

		Intent share = nextStarted();
		assertEquals(ShareWithUtil.CLASS_NAME, share.getComponent().getClassName());
		assertEquals(ShareWithUtil.PACKAGE_NAME, share.getComponent().getPackageName());
		assertEquals("Play", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void sharingUrisNameTheResourceOrTheCopiedPhoto() {
		ShareWithUtil util = new ShareWithUtil();
		String pkg = app.getPackageName();

		// A resource id becomes an android.resource URI with the app package and the id.
		assertEquals(Uri.parse("android.resource://" + pkg + "/" + R.drawable.dot_background_red_3),
				util.resIdToUri(app, R.drawable.dot_background_red_3));
		// A bare file name is placed under res/drawable-hdpi in the same URI form.
		assertEquals(Uri.parse("android.resource://" + pkg + "/res/drawable-hdpi/photo.png"), util.fileNameInResToUri(app, "photo.png"));
		// The app ships no sharing photo: nothing is copied, and no Uri comes back.
		File photo = new File(Environment.getExternalStorageDirectory(), "photo.png");
		// createFileAbsolutePath returns null and no file appears in external storage.
		assertNull(util.createFileAbsolutePath(app, "photo.png"));
		assertFalse(photo.exists());
	}

	@Test
	public void exitDialogGoesHome() {
		DialogUtil.showExitDialog(Screens.launch(), "Exit?", true, MainGameCoverActivity.class, null, "Yes", "No", false, "", 0);

		// The positive button sends the user to the home screen instead of the named class.
		click(DialogInterface.BUTTON_POSITIVE);

		Intent home = nextStarted();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void dialogsWithGoHomeOpenTheirPage() {
		Activity cover = Screens.launch();
		DialogUtil.showDialog(cover, "Configure?", true, MainGameConfigActivity.class, null, "Go", false, "", 0);
		// Both the plain dialog and the preview dialog start the class they are given when the
		// positive button is clicked.
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(MainGameConfigActivity.class.getName(), nextStarted().getComponent().getClassName());

		new PopupWinUtil().showPreviewDialog(cover, "Play?", true, MainGamePlayingActivity.class, null, "Go", false, "", 0);
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(MainGamePlayingActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void threeButtonDialogPassesEachButtonsOwnParameter() {
		DialogUtil.showDialogWithTwoButton(Screens.launch(), "Language?", true, MainGameConfigActivity.class, null, "",
				"English", "繁體", "简体", MainGameCoverActivity.paraKeyName, MainGameCoverActivity.lblEngLang,
				MainGameCoverActivity.lblChiLang, MainGameCoverActivity.lblSimpleChiLang, 0, null, null);
		// Negative, neutral and positive buttons map to English, traditional and simplified
		// Chinese, in that order.
		int[] buttons = { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE };
		String[] values = { "Eng", "Chinese", "SimpleChinese" };

		for (int i = 0; i < buttons.length; i++) {
			click(buttons[i]);
			Intent page = nextStarted();
			assertEquals(MainGameConfigActivity.class.getName(), page.getComponent().getClassName());
			// Each button sends its own value under the same key to the configuration screen.
			assertEquals(values[i], page.getSerializableExtra(MainGameCoverActivity.paraKeyName));
		}
	}

	@Test
	public void viewDialogShowsTheView() {
		TextView view = new TextView(app);

		DialogUtil.showDialog(Screens.launch(), view, "OK");

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The dialog shows the very view it was given, with the text as its positive button.
		assertSame(view, shadowOf(dialog).getView());
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void joinMp3JoinsAssetsAndFilesInOrder() throws Exception {
		JoinMP3 join = new JoinMP3();
		// With the flag true, both names are read from the app's assets; the result is the two
		// clips' bytes back to back.
		assertArrayEquals(Sounds.asset("sound/english/B.mp3", "sound/english/to.mp3"),
				join.joinTwoMP3("sound/english/", "sound/english/", "B.mp3", "to.mp3", app, true));

		File dir = Files.createTempDirectory("clips").toFile();
		Files.write(new File(dir, "1").toPath(), new byte[] { 1, 2 });
		Files.write(new File(dir, "2").toPath(), new byte[] { 3 });
		Files.write(new File(dir, "3").toPath(), new byte[] { 4, 5 });
		String path = dir.getAbsolutePath() + "/";
		// With the flag false, each name is a file under its path; for example {1,2}, {3} and
		// {4,5} join into 1 to 5.
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 5 }, join.joinThreeMP3(path, path, path, "1", "2", "3", app, false));
		// If any of the three files is missing, the whole join gives null.
		assertNull(join.joinThreeMP3(path, path, path, "1", "missing", "3", app, false));
	}

	@Test
	public void soundTextsAndBounds() {
		EnglishNumberHintsAndLoss english = new EnglishNumberHintsAndLoss();
		assertEquals(app.getString(R.string.gameSentenceLoss), english.getLoss(app));
		assertEquals(app.getString(R.string.gameSentenceHint), english.getHints(app));
		assertEquals(app.getString(R.string.gamelblPenalty1), english.getPenality(app, 0));
		// Only penalty index 0 has a text; index 1 gives an empty string.
		assertEquals("", english.getPenality(app, 1));

		// The bounds check passes at 26 but not 25 for the maximum, and at 2 but not 1 for the
		// minimum.
		assertTrue(english.isValidMaxNumber(26));
		assertFalse(english.isValidMaxNumber(25));
		assertTrue(english.isValidMinNumber(2));
		assertFalse(english.isValidMinNumber(1));

		// A missing asset gives a null bitmap rather than an error.
		assertNull(AssetUtil.getBitmapFromAsset(app, "sharingPhoto/none.png"));
	}

	@Test
	public void basicLogicRules() {
		BasicLogic logic = new BasicLogic();
		// The logic reads the secret, the player count and the range from these static fields.
		BasicLogic.randomNum = 10;
		BasicLogic.numberOfUser = 2;
		MainGamePlayingActivity.minNum = 1;
		MainGamePlayingActivity.maxNum = 26;

		// With secret 10 in range 1..26, guessing 15 moves the maximum to 15, and guessing 5 moves
		// the minimum to 5. Both return true, so play goes on.
		assertTrue(logic.maxMinPlayGame(15));
		assertEquals(15, MainGamePlayingActivity.maxNum);
		assertTrue(logic.maxMinPlayGame(5));
		assertEquals(5, MainGamePlayingActivity.minNum);
		MainGamePlayingActivity.selectedNumber = "";
		// Guessing the secret returns false and records it in selectedNumber.
		assertFalse(logic.maxMinPlayGame(10));
		assertEquals("10", MainGamePlayingActivity.selectedNumber);

		// One player: once the range is down to A..B or Y..Z the secret is revealed.
		BasicLogic.numberOfUser = 1;
		BasicLogic.randomNum = 1;
		MainGamePlayingActivity.minNum = 1;
		MainGamePlayingActivity.maxNum = 2;
		// With one player, guessing 2 in A..B with secret 1 ends the game and reveals "1".
		// Guessing 25 in Y..Z with secret 26 does the same and reveals "26".
		assertFalse(logic.maxMinPlayGame(2));
		assertEquals("1", MainGamePlayingActivity.selectedNumber);
		BasicLogic.randomNum = 26;
		MainGamePlayingActivity.minNum = 25;
		MainGamePlayingActivity.maxNum = 26;
		assertFalse(logic.maxMinPlayGame(25));
		assertEquals("26", MainGamePlayingActivity.selectedNumber);

		assertTrue(BasicLogic.isMaxValue(26));
		assertFalse(BasicLogic.isMaxValue(25));
		assertTrue(BasicLogic.isMinValue(1));
		assertFalse(BasicLogic.isMinValue(2));

		MainGamePlayingActivity.minNum = 5;
		MainGamePlayingActivity.maxNum = 12;
		// The pad's short list is used for ranges up to a span of 7, as with 5..12, but not at 8,
		// as with 5..13.
		assertTrue(BasicLogic.showLastFewNosInputScreen());
		MainGamePlayingActivity.maxNum = 13;
		assertFalse(BasicLogic.showLastFewNosInputScreen());

		assertEquals("?", BasicLogic.showCharacterMapping(0));
		assertEquals("A", BasicLogic.showCharacterMapping(1));
		assertEquals("Z", BasicLogic.showCharacterMapping(26));
		// Numbers past 26 are clamped to "Z", so 29 gives "Z".
		assertEquals("Z", BasicLogic.showCharacterMapping(29));
	}
}
