/*
 * Plays an in-memory MP3 by writing it to a temporary file and handing that file to a MediaPlayer,
 * only when the game's sound flag is "Y".
 */
package game.guessCharacter.miniGame.guessCharacterGame.util;

import android.media.MediaPlayer;

import game.guessCharacter.miniGame.guessCharacterGame.MainGamePlayingActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PlayMP3 {

	public void playMp3(byte[] mp3SoundByteArray) {
		try {
			if( MainGamePlayingActivity.soundIsOn != null && "Y".equals(MainGamePlayingActivity.soundIsOn)) {
				// create temp file that will hold byte array
				final File tempMp3 = File.createTempFile("tempsound", "mp3", null);
				FileOutputStream fos = new FileOutputStream(tempMp3);
				fos.write(mp3SoundByteArray);
				fos.close();

				MediaPlayer mediaPlayer = new MediaPlayer();

				FileInputStream fis = new FileInputStream(tempMp3);
				mediaPlayer.setDataSource(fis.getFD());
				fis.close();

				mediaPlayer.prepare();
				mediaPlayer.start();
				// soundValue is divided by ten to fit the player's 0 to 1 volume range, so 7
				// becomes 0.7.
				final float volumneValue = MainGamePlayingActivity.soundValue/10.0f;
				mediaPlayer.setVolume(volumneValue, volumneValue);
				// The player and temp file are freed only when playback completes.
				mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
						tempMp3.delete();
					}
				});
			}
		} catch (IOException ex) {
			// An IOException from writing, opening or preparing is printed and the sound is
			// skipped.
			ex.toString();
			ex.printStackTrace();
		}
	}

	public boolean joinMoreThanTwoMP3(String[] resourcefilePathMP3, String[] mp3File) {
		return true;
	}
}
