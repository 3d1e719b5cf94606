/*
 * Loads bitmaps and plays one-shot sounds from the app's assets through the Context's
 * AssetManager. Both methods catch their own errors. The bitmap loader hands back null, while the
 * sound player prints the stack trace and releases its MediaPlayer. Two static fields on
 * MainGamePlayingActivity decide whether a sound plays at all and how loud it is.
 */
package game.guessCharacter.miniGame.guessCharacterGame.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.util.Log;

import game.guessCharacter.miniGame.guessCharacterGame.MainGamePlayingActivity;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtil {
    /**
     * Returns null when the asset cannot be opened, because the IOException is caught and bitmap
     * keeps its initial null, so callers must null-check the result.
     */
    public static Bitmap getBitmapFromAsset(Context context, String strName) {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream;
        Bitmap bitmap = null;
        try {
            inputStream = assetManager.open(strName);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
        }
        return bitmap;
    }

    public static void playSoundFileFromAsset(final Context context, String sound_folderName, String soundFileName) {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // Sound plays only when soundIsOn equals "Y"; any other value, including null,
            // releases the new player at once.
            if (MainGamePlayingActivity.soundIsOn != null && "Y".equals(MainGamePlayingActivity.soundIsOn)) {
                Log.i("AssetUtil", " file path for sound : " + sound_folderName + soundFileName);
                // The two names are joined with no separator, so the folder argument must end with
                // its slash, e.g. "sounds/" plus "tap.mp3".
                AssetFileDescriptor descriptor = context.getAssets().openFd(sound_folderName + soundFileName);
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                mediaPlayer.prepare();
                mediaPlayer.start();

                mediaPlayer.setVolume(1.0f, 1.0f);

                // The setting is divided by ten: a soundValue of 7 gives 0.7 on both channels,
                // replacing the full volume set just above.
                float volumeValue = MainGamePlayingActivity.soundValue / 10.0f;
                Log.i("AssetUtil", " volume value : " + volumeValue);
                mediaPlayer.setVolume(volumeValue, volumeValue);

                // Each call creates its own player, which frees itself here only once playback has
                // finished.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayer.release();
                    }
                });
            } else {
                mediaPlayer.release();
            }
        } catch (Exception e) {
            mediaPlayer.release();
            e.printStackTrace();
        }
    }
}
