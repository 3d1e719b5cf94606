/*
 * Vibrates the device once for vibratorduration milliseconds, 1000 by default, through the system
 * vibrator service.
 */
package game.guessCharacter.miniGame.guessCharacterGame.util;

import android.content.Context;
import android.os.Vibrator;

public class VibrationUtil {

	private int vibratorduration = 1000;
	public void vibration(Context context) {
		
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(vibratorduration);
}

}
