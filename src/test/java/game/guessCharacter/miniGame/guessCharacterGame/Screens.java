package game.guessCharacter.miniGame.guessCharacterGame;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Test helper: starts screens as the app starts them and finds views by their text. */
final class Screens {

	private Screens() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The launcher activity, from the manifest's launch intent of the app's own package. */
	static Activity launch() {
		return start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
	}

	/** Builds and shows the activity that the intent names. */
	@SuppressWarnings("unchecked")
	static Activity start(Intent intent) {
		assertNotNull("no activity was started", intent);
		try {
			Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(activity, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The activity that the app asked to start last. */
	static Activity startNext() {
		return start(shadowOf(app()).getNextStartedActivity());
	}

	/** The view and all views below it. */
	static List<View> views(View root) {
		List<View> found = new ArrayList<>();
		found.add(root);
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			found.addAll(views(((ViewGroup) root).getChildAt(i)));
		}
		return found;
	}

	static List<TextView> texts(View root) {
		List<TextView> found = new ArrayList<>();
		for (View view : views(root)) {
			if (view instanceof TextView) {
				found.add((TextView) view);
			}
		}
		return found;
	}

	static TextView find(View root, String text) {
		for (TextView view : texts(root)) {
			if (text.equals(view.getText().toString())) {
				return view;
			}
		}
		throw new AssertionError("no view shows \"" + text + "\"");
	}

	static TextView find(Activity activity, String text) {
		return find(activity.getWindow().getDecorView(), text);
	}

	static void tap(Activity activity, String text) {
		find(activity, text).performClick();
	}
}
