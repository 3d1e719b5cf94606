/*
 * Builds the hidden "computer processing" label and adds it to the bottom row. The view is kept in
 * a static field of MainGamePlayingActivity, so code elsewhere can show or hide it.
 */
package game.guessCharacter.miniGame.guessCharacterGame.screen;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import game.guessCharacter.miniGame.guessCharacterGame.MainGamePlayingActivity;
import game.guessCharacter.miniGame.guessCharacterGame.R;

public class BottomContentScreen {
	
	private int computerProcessingFontSize = 45;

	public void mainBottomContentScreen(Context _context,
			LinearLayout linearBottomRowLayout,
			LinearLayout.LayoutParams firstBottomChildParam1) {

			// Each call replaces the static reference with a new TextView, so only the view from
			// the latest call can be reached through it.
			MainGamePlayingActivity.computerProcessing = new  TextView( _context );
			MainGamePlayingActivity.computerProcessing.setTextSize(computerProcessingFontSize);
			MainGamePlayingActivity.computerProcessing.setText(_context.getString(R.string.gamelblComputerProcessing));
			MainGamePlayingActivity.computerProcessing.setGravity(Gravity.CENTER);	
			MainGamePlayingActivity.computerProcessing.setShadowLayer(MainGamePlayingActivity.radiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.redShadowColor); 
			// INVISIBLE rather than GONE keeps the label's space in the row, so making it visible
			// later does not shift the layout.
			MainGamePlayingActivity.computerProcessing.setVisibility(View.INVISIBLE);
			
			linearBottomRowLayout.addView(MainGamePlayingActivity.computerProcessing);
	
	}
}
