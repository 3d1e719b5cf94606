/*
 * Lays out a vertical column of five children: an empty spacer, the minimum number, the localized
 * "to" label, the maximum number and a closing spacer. The three middle TextViews live in static
 * fields of MainGamePlayingActivity and are built only while those fields are null, so every call
 * shares one set; the spacers are new each time. Each child takes the matching LayoutParams
 * argument, first to fifth in order.
 */
package game.guessCharacter.miniGame.guessCharacterGame.screen;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import game.guessCharacter.miniGame.guessCharacterGame.MainGamePlayingActivity;
import game.guessCharacter.miniGame.guessCharacterGame.R;

public class DisplayMinMaxNumScreen {

	/**
	 * setTextSize with a bare number uses scaled pixels. These sizes only matter when a view is
	 * first created below.
	 */
	public int minFontSize = 110;
	public int toFontSize = 90;
	public int maxFontSize = 110;
	
	public void mainScreenLayout(Context _context,
			LinearLayout linearVerticalMiddleContentLayout,LinearLayout.LayoutParams firstChildParam1,LinearLayout.LayoutParams secondChildParam1,
			LinearLayout.LayoutParams thirdChildParam1,LinearLayout.LayoutParams forthChildParam1,LinearLayout.LayoutParams fifthChildParam1) {
		
		TextView firstChildView = new TextView(_context);// for empty space
		firstChildView.setLayoutParams(firstChildParam1);
		linearVerticalMiddleContentLayout.addView(firstChildView);

		// An existing view is reused untouched. Its text keeps the minNum it was built with, so
		// this call does not show a changed minNum.
		if (MainGamePlayingActivity.textMinView == null) {
			MainGamePlayingActivity.textMinView = new TextView(_context);
			String minNumlbl = Integer.toString(MainGamePlayingActivity.minNum);
			MainGamePlayingActivity.textMinView.setText(minNumlbl);
			MainGamePlayingActivity.textMinView.setTypeface(MainGamePlayingActivity.textLabelFont);
			MainGamePlayingActivity.textMinView.setLayoutParams(secondChildParam1);
			MainGamePlayingActivity.textMinView.setGravity(Gravity.CENTER_HORIZONTAL);
			MainGamePlayingActivity.textMinView.setTextSize(minFontSize);

		}

		// A cached view can only be re-added once it has left any earlier parent, because addView
		// throws IllegalStateException for a child that still has one.
		linearVerticalMiddleContentLayout.addView(MainGamePlayingActivity.textMinView);

		if (MainGamePlayingActivity.textToView == null) {
			MainGamePlayingActivity.textToView = new TextView(_context);
			MainGamePlayingActivity.textToView.setText(_context.getString(R.string.gamelblTo));
			MainGamePlayingActivity.textToView.setTypeface(MainGamePlayingActivity.textLabelFont);
			MainGamePlayingActivity.textToView.setLayoutParams(thirdChildParam1);
			MainGamePlayingActivity.textToView.setGravity(Gravity.CENTER_HORIZONTAL);					
			MainGamePlayingActivity.textToView.setTextSize(toFontSize);
			// Only the "to" label gets a shadow (gold); the two numbers are drawn without one.
			MainGamePlayingActivity.textToView.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.goldShadowColor);
		}

		linearVerticalMiddleContentLayout.addView(MainGamePlayingActivity.textToView);

		if (MainGamePlayingActivity.textMaxView == null) {
			MainGamePlayingActivity.textMaxView = new TextView(_context);
			String maxNumlbl = Integer.toString(MainGamePlayingActivity.maxNum);
			MainGamePlayingActivity.textMaxView.setText(maxNumlbl);
			MainGamePlayingActivity.textMaxView.setTypeface(MainGamePlayingActivity.textLabelFont);
			MainGamePlayingActivity.textMaxView.setLayoutParams(forthChildParam1);
			MainGamePlayingActivity.textMaxView.setGravity(Gravity.CENTER_HORIZONTAL);
			MainGamePlayingActivity.textMaxView.setTextSize(maxFontSize);
		}

		linearVerticalMiddleContentLayout.addView(MainGamePlayingActivity.textMaxView);

		TextView fifthChildView = new TextView(_context);
		fifthChildView.setLayoutParams(fifthChildParam1);
		linearVerticalMiddleContentLayout.addView(fifthChildView);

	}
}
