package game.guessCharacter.miniGame.guessCharacterGame;

import android.media.MediaPlayer;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper, the host's set-up for sound: Robolectric's MediaPlayer accepts every source, and
 * the bytes that each player is given are kept, so a test can tell which clip was played.
 */
final class Sounds {

	/** The bytes from each source's start (an asset's bytes run on into the rest of the package). */
	static final List<byte[]> played = new ArrayList<>();

	static final List<ShadowMediaPlayer> players = new ArrayList<>();

	private Sounds() {
	}

	static void record() {
		played.clear();
		players.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
		ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
		DataSource.setFileDescriptorTransform((fd, offset) -> {
			played.add(read(fd, offset));
			return "clip " + played.size();
		});
	}

	private static byte[] read(FileDescriptor fd, long offset) {
		try {
			FileChannel channel = new FileInputStream(fd).getChannel();
			ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(64 * 1024, channel.size() - offset));
			while (buffer.hasRemaining() && channel.read(buffer, offset + buffer.position()) > 0) {
			}
			return Arrays.copyOf(buffer.array(), buffer.position());
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/** The clips joined, read from the app's assets. */
	static byte[] asset(String... names) {
		ByteArrayOutputStream joined = new ByteArrayOutputStream();
		for (String name : names) {
			try (InputStream in = Screens.app().getAssets().open(name)) {
				joined.write(in.readAllBytes());
			} catch (IOException e) {
				throw new AssertionError(e);
			}
		}
		return joined.toByteArray();
	}

	static boolean wasPlayed(byte[] clip) {
		for (byte[] bytes : played) {
			if (bytes.length >= clip.length && Arrays.equals(Arrays.copyOf(bytes, clip.length), clip)) {
				return true;
			}
		}
		return false;
	}
}
