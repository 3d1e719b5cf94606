/*
 * Holds two UI helpers. One fills a ScrollView with a black vertical panel holding a how-to-play
 * heading and four instruction lines; the other shows a one-button AlertDialog that can open a
 * given activity. Padding, text size and shadow settings for the panel come from static fields of
 * MainGamePlayingActivity, so changing those fields changes panels built afterwards.
 */
package game.guessCharacter.miniGame.guessCharacterGame.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import game.guessCharacter.miniGame.guessCharacterGame.MainGamePlayingActivity;
import game.guessCharacter.miniGame.guessCharacterGame.R;

public class PopupWinUtil {
	/**
	 * A ScrollView holds a single direct child, so calling this twice on the same ScrollView
	 * throws IllegalStateException.
	 */
	public void getHowToPlayPopUp(ScrollView linearScrollView, Context _context) {
		// Keeps the scrollbar always shown instead of fading; the fade-duration call runs only on
		// API levels above JELLY_BEAN.
		linearScrollView.setScrollbarFadingEnabled(false);
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			linearScrollView.setScrollBarFadeDuration(0);
		}
		LinearLayout linearLayoutLayout = new LinearLayout(_context);		
		linearLayoutLayout.setBackgroundColor(Color.BLACK);
		
		linearLayoutLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayoutLayout.setPadding(MainGamePlayingActivity.howToPlayPaddingLeft, MainGamePlayingActivity.howToPlayPaddingTop, MainGamePlayingActivity.howToPlayPaddingRight, MainGamePlayingActivity.howToPlayPaddingBottom);
		
		TextView textViewHowToPlay = new TextView(_context);
		textViewHowToPlay.setText( _context.getString(R.string.gameConfiglblBtnHowToPlay) );
		// One-argument setTextSize takes scaled pixels; only the heading gets a custom size, and
		// the instruction lines keep the default.
		textViewHowToPlay.setTextSize(MainGamePlayingActivity.fontSizeHowToPlay);
		textViewHowToPlay.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow,
				MainGamePlayingActivity.goldShadowColor);
		// Shadow colors run gold, red, green, gold, red from the heading down, with the same
		// radius and offsets on all five lines.
		TextView textView1 = new TextView(_context);
		textView1.setText(_context.getString(R.string.gameConfiglblHowToPlaySimple1));
		textView1.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow,
				MainGamePlayingActivity.redShadowColor);
		TextView textView2 = new TextView(_context);
		textView2.setText(_context.getString(R.string.gameConfiglblHowToPlaySimple2));
		textView2.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow,
				MainGamePlayingActivity.greenShadowColor);
		TextView textView3 = new TextView(_context);
		textView3.setText(_context.getString(R.string.gameConfiglblHowToPlaySimple3));
		textView3.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow,
				MainGamePlayingActivity.goldShadowColor);
		TextView textView4 = new TextView(_context);
		textView4.setText(_context.getString(R.string.gameConfiglblHowToPlaySimple4));
		textView4.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow,
				MainGamePlayingActivity.redShadowColor);

		// Lines are added in reading order: heading first, then instructions 1 to 4.
		linearLayoutLayout.addView(textViewHowToPlay);
		linearLayoutLayout.addView(textView1);
		linearLayoutLayout.addView(textView2);
		linearLayoutLayout.addView(textView3);
		linearLayoutLayout.addView(textView4);
        linearScrollView.addView(linearLayoutLayout);
	}
	
	/**
	 * Behaves like DialogUtil.showDialog, except that the listener captures classObject itself, so
	 * each dialog keeps its own target and no shared static is changed.
	 */
	public void showPreviewDialog(final Context ctx, String msg,
			boolean goHome,final Object classObject, View view, String buttonText,
			 boolean extraButtonActionAssigned,
			String title, int setIconResouceId) {

		AlertDialog.Builder builder = null;
		if (view == null) {
			builder = new AlertDialog.Builder(new ContextThemeWrapper(ctx,
					R.style.AlertDialogCustom)).setTitle(title)
					.setIcon(setIconResouceId).setMessage(msg).setCancelable(false);
						
		} else {
			builder = new AlertDialog.Builder(new ContextThemeWrapper(ctx,
					R.style.AlertDialogCustom)).setTitle(title)
					.setIcon(setIconResouceId).setView(view);
		}
		if (goHome) {
			builder.setPositiveButton(buttonText,
					new DialogInterface.OnClickListener() {
						public void onClick(
								DialogInterface dialog,
								int which) {
							// classObject must be a Class, or this cast throws ClassCastException
							// when the button is pressed.
							Intent i = new Intent(ctx, (Class<?>) classObject);
							i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							ctx.startActivity(i);
						}
					});
			
		} else {
			if (!extraButtonActionAssigned)
				builder.setPositiveButton(buttonText, null);
			else {
				builder.setPositiveButton(buttonText,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Log.e(" Alert close button ", " pressed : ");
							}
						});
			}
		}

		builder.create().show();
	}
	
}
