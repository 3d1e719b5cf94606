package game.guessCharacter.miniGame.guessCharacterGame.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class AminationUtil {

	/**
	 * The view's alpha goes from startAlpha to endAlpha over fadeInDuration ms and back over
	 * fadeOutDuration ms, repeating for as long as the view is drawn.
	 */
	public static void setFadeInFadeOut(View view, int fadeInDuration, int fadeOutDuration,
			final float startAlpha, final float endAlpha) {

		final float fadeInPart = (float) fadeInDuration / (fadeInDuration + fadeOutDuration);

		Animation fadeInFadeOut = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				float progress = (interpolatedTime < fadeInPart) ? interpolatedTime / fadeInPart
						: (1 - interpolatedTime) / (1 - fadeInPart);
				t.setAlpha(startAlpha + (endAlpha - startAlpha) * progress);
			}
		};
		fadeInFadeOut.setDuration(fadeInDuration + fadeOutDuration);
		fadeInFadeOut.setInterpolator(new LinearInterpolator());
		fadeInFadeOut.setRepeatCount(Animation.INFINITE);

		view.startAnimation(fadeInFadeOut);
	}
}
