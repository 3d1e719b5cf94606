/*
 * Reads two or three audio files, from the file system or the app's assets, and concatenates their
 * raw bytes in order into one array. Nothing parses headers or frames, so the result is the files
 * back to back. Each input path is a directory string plus a file name, joined with no separator.
 * On an I/O error the stack trace is printed and null is returned.
 */
package game.guessCharacter.miniGame.guessCharacterGame.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class JoinMP3 {
	
	/**
	 * isPlayFromAssets picks AssetManager.open, with a path relative to the assets folder, over
	 * FileInputStream. For example "sounds/" + "a.mp3" opens sounds/a.mp3, while "sounds" +
	 * "a.mp3" looks for soundsa.mp3.
	 */
	public byte[] joinTwoMP3( String resourcefilePathMP31 , String resourcefilePathMP32 , String firstMP3File  ,  String secondMP3File ,Context context , boolean isPlayFromAssets ) {
		byte[] joinedByteArray = null;
		InputStream is1 = null;
		try {
			if( !isPlayFromAssets)
				is1 =new FileInputStream( resourcefilePathMP31 + firstMP3File );
			else
				is1 =context.getAssets().open( resourcefilePathMP31 + firstMP3File );
			InputStream is2 = null;
			try {
				// 1 MB read buffer
				byte[] ba1 = new byte[1024 * 1024];
				ByteArrayOutputStream baos1 = null;
				if(!isPlayFromAssets )
					baos1 = new ByteArrayOutputStream();
				else
					baos1 = new ByteArrayOutputStream();
				
				int presize = 0;
				// The 1 MB buffer is reused for every read, and only the count returned by read is
				// written, so stale bytes from a longer earlier read never reach the output. A 1.5
				// MB file may arrive as 1,048,576 then 524,288 bytes, and exactly those are
				// copied.
				while ((presize = is1.read(ba1)) != -1) {
					baos1.write(ba1, 0, presize);
					baos1.flush();
				}
				is1.close();
				// The second file is opened only after the first is fully copied and closed, so
				// its bytes follow the first file's.
				if(!isPlayFromAssets )
					is2 = new FileInputStream( resourcefilePathMP32 + secondMP3File );
				else 
					is2 = context.getAssets().open( resourcefilePathMP32 + secondMP3File );
				int postsize = 0;
				while ((postsize = is2.read(ba1)) != -1) {
					baos1.write(ba1, 0, postsize);
					baos1.flush();
				}
				is2.close();
				baos1.close();
				// Reached only if every open and read succeeded; any exception leaves
				// joinedByteArray null.
				joinedByteArray = baos1.toByteArray();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return joinedByteArray;
	}
	
	/**
	 * Same steps as joinTwoMP3 with a third file appended last; postsize is reused for the third
	 * loop.
	 */
	public byte[] joinThreeMP3( String resourcefilePathMP31 , String resourcefilePathMP32 , String resourcefilePathMP33 , String firstMP3File  ,  String secondMP3File , String thirdMP3File, Context context, boolean isPlayFromAssets ) {
		byte[] joinedByteArray = null;
		InputStream is1 = null;
		try {
			if( !isPlayFromAssets)
				is1 =new FileInputStream( resourcefilePathMP31 + firstMP3File );
			else
				is1 =context.getAssets().open( resourcefilePathMP31 + firstMP3File );
			InputStream is2 = null;
			InputStream is3 = null;
			try {
				// 1 MB read buffer
				byte[] ba1 = new byte[1024 * 1024];
				ByteArrayOutputStream baos1 = null;
				if(!isPlayFromAssets )
					baos1 = new ByteArrayOutputStream();
				else
					baos1 = new ByteArrayOutputStream();
				
				int presize = 0;
				while ((presize = is1.read(ba1)) != -1) {
					baos1.write(ba1, 0, presize);
					baos1.flush();
				}
				is1.close();
				if(!isPlayFromAssets )
					is2 = new FileInputStream( resourcefilePathMP32 + secondMP3File );
				else 
					is2 = context.getAssets().open( resourcefilePathMP32 + secondMP3File );
				int postsize = 0;
				while ((postsize = is2.read(ba1)) != -1) {
					baos1.write(ba1, 0, postsize);
					baos1.flush();
				}
				is2.close();
				if(!isPlayFromAssets )
					is3 = new FileInputStream( resourcefilePathMP33 + thirdMP3File );
				else 
					is3 = context.getAssets().open( resourcefilePathMP33 + thirdMP3File );
				
				while ((postsize = is3.read(ba1)) != -1) {
					baos1.write(ba1, 0, postsize);
					baos1.flush();
				}
				is3.close();
				baos1.close();
				joinedByteArray = baos1.toByteArray();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return joinedByteArray;
	}

}
