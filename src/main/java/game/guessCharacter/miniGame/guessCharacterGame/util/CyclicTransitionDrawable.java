package game.guessCharacter.miniGame.guessCharacterGame.util;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.SystemClock;

/**
 * Cross-fades from each layer to the next over transitionDuration ms, holds the next layer for
 * pauseDuration ms, and cycles through all layers for as long as it is drawn. Until
 * startTransition is called only the first layer shows.
 */
public class CyclicTransitionDrawable extends LayerDrawable {

	private int transitionDuration;
	private int pauseDuration;
	private long startTime = -1;

	private final Runnable nextTransition = new Runnable() {
		@Override
		public void run() {
			invalidateSelf();
		}
	};

	public CyclicTransitionDrawable(Drawable[] layers) {
		super(layers);
		// The layers' alpha is changed while drawing, so they must not share state with other
		// drawables of the same resources.
		mutate();
	}

	public void startTransition(int transitionDuration, int pauseDuration) {
		this.transitionDuration = transitionDuration;
		this.pauseDuration = pauseDuration;
		startTime = SystemClock.uptimeMillis();
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		int layerCount = getNumberOfLayers();
		if (startTime < 0) {
			getDrawable(0).setAlpha(255);
			getDrawable(0).draw(canvas);
			return;
		}

		long stepDuration = transitionDuration + pauseDuration;
		long elapsed = (SystemClock.uptimeMillis() - startTime) % (stepDuration * layerCount);
		long timeInStep = elapsed % stepDuration;
		Drawable from = getDrawable((int) (elapsed / stepDuration));
		Drawable to = getDrawable((int) (elapsed / stepDuration + 1) % layerCount);

		from.setAlpha(255);
		from.draw(canvas);
		to.setAlpha(timeInStep < transitionDuration ? (int) (255 * timeInStep / transitionDuration) : 255);
		to.draw(canvas);

		if (timeInStep < transitionDuration) {
			invalidateSelf();
		} else {
			// Nothing changes while the pause lasts: draw again when the next cross-fade starts.
			unscheduleSelf(nextTransition);
			scheduleSelf(nextTransition, SystemClock.uptimeMillis() + stepDuration - timeInStep);
		}
	}
}
