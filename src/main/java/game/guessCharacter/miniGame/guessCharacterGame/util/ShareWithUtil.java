/*
 * Sends plain text to one of two chat apps through ACTION_SEND intents, builds android.resource
 * URIs for app resources, and copies bundled assets to external storage so they can be referenced
 * by a file URI. Each share method goes ahead only when imageFileName is empty. It checks that the
 * target package can take the intent, and otherwise shows a toast. Exceptions are printed and
 * swallowed. Apart from constant fields, no state is shared between calls.
 */
package game.guessCharacter.miniGame.guessCharacterGame.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import game.guessCharacter.miniGame.guessCharacterGame.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public class ShareWithUtil {

	private final String imageFileExt = "";
	private final String assetSharingPhotoDir = "sharingPhoto";

	public static final String ANDROID_RESOURCE = "android.resource://";
	public static final String FORESLASH = "/";

	public static final String PACKAGE_NAME = "jp.naver.line.android";
	public static final String CLASS_NAME =
			"jp.naver.line.android.activity.selectchat.SelectChatActivity";

	/**
	 * SDK level that both share methods compare against Build.VERSION.SDK_INT before starting the
	 * activity.
	 */
	private int apiVersion = Build.VERSION_CODES.JELLY_BEAN_MR1;

	/**
	 * Only an empty imageFileName sends anything; any other name does nothing. The intent is
	 * limited to the com.whatsapp package; when nothing there takes it, a toast says so.
	 */
	public void shareWithWhatApps(Context context, String imageFileName,
			String sendText, int subject)

	{

		try {
			if ("".equals(imageFileName)) {
				Intent waInt = new Intent(Intent.ACTION_SEND);

				waInt.setType("text/plain");

				waInt.setPackage("com.whatsapp");

				// resolveActivity returns null when no activity in the com.whatsapp package
				// handles text/plain ACTION_SEND, which sends control to the toast branch.
				if (waInt.resolveActivity(context.getPackageManager()) != null) {

					waInt.putExtra(Intent.EXTRA_TEXT, sendText);

					if (android.os.Build.VERSION.SDK_INT >= apiVersion) {

						// 起動時に新しいタスクを加えるためのFlags
						waInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

						context.startActivity(waInt);

					} else {
						waInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(waInt);

					}

				} else {

					Toast.makeText(context, context.getString(R.string.whatapps_not_installed),
							Toast.LENGTH_SHORT).show();

				}

			}

		} catch (Exception e) {
			e.toString();
			e.printStackTrace();
		}

	}

	public void shareWithLine(Context context, String imageFileName,
			String sendText, String subject)

	{

		try {
			if ("".equals(imageFileName)) {

				// Unlike shareWithWhatApps, this check scans the installed application list
				// instead of resolving the intent.
				if(checkLineInstalled(context)) {

				Intent intent = new Intent(Intent.ACTION_SEND);
				// setClassName targets one specific activity, so the share opens that screen
				// directly instead of showing a chooser.
				intent.setClassName(PACKAGE_NAME, CLASS_NAME);
				intent.setType("text/plain");

				intent.putExtra(Intent.EXTRA_TEXT, sendText);

				if (android.os.Build.VERSION.SDK_INT >= apiVersion) {

					// 起動時に新しいタスクを加えるためのFlags
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					context.startActivity(intent);

				} else {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					context.startActivity(intent);

					}

				} else {

					Toast.makeText(context, context.getString(R.string.Line_not_installed),
							Toast.LENGTH_SHORT).show();

				}

			}

		} catch (Exception e) {
			e.toString();
			e.printStackTrace();
		}

	}

	/**
	 * ResにあるIDから、URIを生成する
	 * @param context
	 * @param id  RのID
	 * @return URI
	 */
	public Uri resIdToUri(Context context, int id) {
		return Uri.parse(ANDROID_RESOURCE + context.getPackageName()
				+ FORESLASH + id);
	}

	/**
	 * ResにあるファイルからURIを生成する
	 */
	public Uri fileNameInResToUri(Context context, String resName) {
		return Uri.parse(ANDROID_RESOURCE + context.getPackageName()
				+ FORESLASH + "res/drawable-hdpi" + FORESLASH + resName);
	}

	private boolean checkLineInstalled(Context context) {
		boolean LineInstallFlag=false;
		try {
		// Flag 0 requests ApplicationInfo with no extra metadata. The loop then stops at the first
		// packageName equal to PACKAGE_NAME.
		List<ApplicationInfo> m_appList = context.getPackageManager().getInstalledApplications(0);

		 Iterator<ApplicationInfo> iterator = m_appList .iterator();
		 while (iterator.hasNext()) {
		 ApplicationInfo packageInfo = iterator.next();

		 if (packageInfo.packageName.equals(PACKAGE_NAME)) {
		 LineInstallFlag=true;
		 break;
		 }
	
		}
		} catch (Exception e) {
			e.printStackTrace();
			// If listing packages throws, installation is assumed. shareWithLine then attempts
			// startActivity, and its own catch handles any failure.
			return true;
		}
		return LineInstallFlag;
	}

	/**
	 * Copies the asset at sharingPhoto/resName to the root of external storage under the same
	 * name, replacing any file already there. Returns null if the copy fails.
	 */
	public Uri createFileAbsolutePath(Context context,String resName) {

		AssetManager assetManager = context.getAssets();

		InputStream in = null;

		FileOutputStream out = null;

		File outFile = null;
		try {

			final File tempDir = context.getCacheDir();

			final File tmpFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
			
			outFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+ resName);

			in = assetManager.open(assetSharingPhotoDir + "/" + resName);

			// FileOutputStream truncates an existing file at outFile before writing.
			out = new FileOutputStream(outFile);

			byte[] buffer = new byte[4096];

			int read;

			// read returns -1 at end of stream. A 10000-byte asset is written as 4096, 4096 and
			// then 1808 bytes.
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}

		} catch (Exception e) {

			e.printStackTrace();
			return null;

		} finally {

			// The finally block also runs when the catch returns null, so both streams are closed
			// on either path. Close errors are ignored.
			if (in != null)

			{
				try {
					in.close();
				} catch (IOException e) {
				}
			}

			if (out != null)

			{
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}

		return Uri.fromFile(outFile);

	}

}
