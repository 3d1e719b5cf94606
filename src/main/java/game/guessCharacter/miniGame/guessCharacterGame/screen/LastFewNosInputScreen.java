/*
 * Builds the plain-number pad and its header for the last-few-numbers mode. inputNumber always
 * clears its layout first. Only when BasicLogic.showLastFewNosInputScreen() is true does it add
 * one tappable TextView per integer strictly between minNum and maxNum. A tap appends that integer
 * to MainGamePlayingActivity.selectedNumber, refreshes selectedDigitials1 and fires the enter
 * button. The header and update methods use the static selectedDigitials1 and nameOfPlayerValue1,
 * which are separate from the general screen's fields, so the two headers never overwrite each
 * other's references.
 */
package game.guessCharacter.miniGame.guessCharacterGame.screen;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import game.guessCharacter.miniGame.guessCharacterGame.MainGamePlayingActivity;
import game.guessCharacter.miniGame.guessCharacterGame.R;
import game.guessCharacter.miniGame.guessCharacterGame.logic.BasicLogic;

public class LastFewNosInputScreen extends NumInputScreen {

	private Context context;
	
	@Override
	public void inputNumber(final Context _context,
			LinearLayout linearLayoutSelectSevenNoInputNumLayout,LinearLayout.LayoutParams firstInputNumberHeaderParam1) {

		context=_context;
		// The layout is cleared even when the pad is not rebuilt, so a false
		// showLastFewNosInputScreen leaves it empty.
		linearLayoutSelectSevenNoInputNumLayout.removeAllViews();

		TextView[] numberTextViewArray = null;

		if(BasicLogic.showLastFewNosInputScreen()){
			
			// The count is maxNum-minNum-1: minNum 3 and maxNum 8 give four entries, 4 to 7, and
			// adjacent bounds give none.
			numberTextViewArray = new TextView[MainGamePlayingActivity.maxNum-MainGamePlayingActivity.minNum-1];
			
			for (int i = 0; i < MainGamePlayingActivity.maxNum-MainGamePlayingActivity.minNum-1; i++) {
			
				numberTextViewArray[i] = new TextView(_context);
				// Unlike the general pad, labels are plain decimal numbers rather than
				// showCharacterMapping output, and the tag holds the same value.
				String setText=Integer.toString(MainGamePlayingActivity.minNum+i+1);
				numberTextViewArray[i].setText(setText);

				numberTextViewArray[i].setTag(MainGamePlayingActivity.minNum+i+1);
				numberTextViewArray[i].setTextSize(sevenNumCanBeSelectedFontSize);
				numberTextViewArray[i].setPadding(MainGamePlayingActivity.inputNumLeftPadding,
						MainGamePlayingActivity.inputNumTopPadding,
						MainGamePlayingActivity.inputNumRightPadding,
						MainGamePlayingActivity.inputNumBottomPadding);

				numberTextViewArray[i].setOnClickListener(new View.OnClickListener() {
					    @Override
					    public void onClick(View v) {
					    	
					    	// The tag is appended to the String as text. The header shows the new
					    	// value before the enter button's listener runs.
					    	MainGamePlayingActivity.selectedNumber=MainGamePlayingActivity.selectedNumber+v.getTag();
					    	selectedDigitials1.setText(getSelectedInputNumRangelbl(_context));
					    	MainGamePlayingActivity.enterNumberButton.performClick();
					    }
				});

				numberTextViewArray[i].setVisibility(View.VISIBLE);
				
				// Uses the same red, green, gold shadow cycle by position as the general pad.
				if( i%3==0){
					numberTextViewArray[i].setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.redShadowColor);
				}else if( i%3==1){
					numberTextViewArray[i].setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.greenShadowColor);
				}else if( i%3==2){
					numberTextViewArray[i].setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.goldShadowColor);
				}
				
				// Entries go straight into the given layout; no scroll view wraps them here,
				// unlike the general pad.
				linearLayoutSelectSevenNoInputNumLayout.addView(numberTextViewArray[i]);

			}
			
			linearLayoutSelectSevenNoInputNumLayout.setGravity(Gravity.LEFT);

		}//End if(BasicLogic.showLastFewNosInputScreen())
	}

	@Override
	public void initNumberHeaderScreen(Context _context,
		LinearLayout linearInputNumberHeaderRowLayout,LinearLayout.LayoutParams firstInputNumberHeaderParam1,
		LinearLayout.LayoutParams secondInputNumberHeaderParam1) {

		// Builds the same column as the general header: the name label and current player's name
		// in one row, then the range line. headerRow1 gets no LayoutParams here, so it takes
		// whatever defaults its parent generates.
		TextView nameOfPlayer1lbl = new	TextView(_context);
		nameOfPlayer1lbl.setTypeface(MainGamePlayingActivity.textLabelFont);

		nameOfPlayer1lbl.setText(_context.getString(R.string.gameConfiglblNameOfPlayer)+" ");
		nameOfPlayer1lbl.setTextSize(playerNamelblFontSize);
		nameOfPlayer1lbl.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.redShadowColor);

		nameOfPlayerValue1 =new	TextView(_context);
		nameOfPlayerValue1 .setTypeface(MainGamePlayingActivity.textLabelFont);

		nameOfPlayerValue1.setText(MainGamePlayingActivity.getCurrentPlayerName());
		nameOfPlayerValue1.setTextSize(playerNameFontSize);
		nameOfPlayerValue1.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.redShadowColor);

		LinearLayout headerRow1 = new LinearLayout(_context);
		headerRow1.setOrientation(LinearLayout.VERTICAL);
		headerRow1.setVisibility(View.VISIBLE);
		
		LinearLayout nameofHeaderRow1 = new LinearLayout(_context);
		nameofHeaderRow1.setOrientation(LinearLayout.HORIZONTAL);
		
		nameofHeaderRow1.addView(nameOfPlayer1lbl);
		nameofHeaderRow1.addView(nameOfPlayerValue1 );

		nameofHeaderRow1.setVisibility(View.VISIBLE);
		
		headerRow1.addView(nameofHeaderRow1);
		
		// Starts as the bare range line; taps switch it to the form with the selected number
		// appended.
		selectedDigitials1 = new TextView(_context);
		selectedDigitials1.setTextSize(pleaseInputNumberRangeFontSize);
		selectedDigitials1.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.greenShadowColor);
		selectedDigitials1.setText(getInputNumRangelbl(_context));
		selectedDigitials1.setPadding(MainGamePlayingActivity.inputNumLeftPadding,0,0,0);
		headerRow1.addView(selectedDigitials1);
		
		linearInputNumberHeaderRowLayout.addView(headerRow1);

		
	}

	/**
	 * Needs inputNumber to have set context and the header to have created selectedDigitials1.
	 */
	public void updateMaxMinLabel(){

		selectedDigitials1.setText(getSelectedInputNumRangelbl(context));

	}

	/**
	 * Requires initNumberHeaderScreen to have created nameOfPlayerValue1.
	 */
	public void updatePlayerName(){

		nameOfPlayerValue1.setText(MainGamePlayingActivity.getCurrentPlayerName());

	}

}
