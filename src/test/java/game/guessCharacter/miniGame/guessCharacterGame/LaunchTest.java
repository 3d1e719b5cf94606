/*
 * Starts the app from its launch intent and checks that the cover screen opens, with an animated
 * title in the shared font, both language labels, and an options menu that it accepts.
 */
package game.guessCharacter.miniGame.guessCharacterGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherShowsTheCoverWithTitleAndLanguages() {
		Activity cover = Screens.launch();

		assertTrue(cover instanceof MainGameCoverActivity);
		TextView title = Screens.find(cover, "Secret Character");
		assertNotNull(title.getAnimation());
		assertEquals(MainGameCoverActivity.textLabelFont, title.getTypeface());
		assertNotNull(Screens.find(cover, "English"));
		assertNotNull(Screens.find(cover, "繁體"));
		// onCreateOptionsMenu returns true, so the menu is shown.
		assertTrue(cover.onCreateOptionsMenu(new RoboMenu(cover)));
	}
}
