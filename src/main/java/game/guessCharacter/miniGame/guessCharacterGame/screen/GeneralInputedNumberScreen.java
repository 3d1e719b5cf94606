/*
 * Builds the scrolling letter pad and its header for the general input mode. inputNumber fills a
 * horizontal scroll strip with one tappable TextView per offered value, labelled through
 * BasicLogic.showCharacterMapping and tagged with the number. A tap appends that number to
 * MainGamePlayingActivity.selectedNumber, refreshes the header and fires the enter button.
 * initNumberHeaderScreen creates the player-name row and the range line in static fields inherited
 * from NumInputScreen, which the update methods later rewrite.
 */
package game.guessCharacter.miniGame.guessCharacterGame.screen;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import game.guessCharacter.miniGame.guessCharacterGame.MainGamePlayingActivity;
import game.guessCharacter.miniGame.guessCharacterGame.R;
import game.guessCharacter.miniGame.guessCharacterGame.logic.BasicLogic;

public class GeneralInputedNumberScreen extends NumInputScreen {

	private int pleaseInputNumberFontSize = 40;
	
	/**
	 * Kept so that updateMaxMinLabel, which takes no arguments, can resolve string resources. It
	 * stays null until inputNumber has run.
	 */
	private Context context;
	
	@Override
	public void inputNumber(final Context _context,
			LinearLayout linearInputNumber1to10Layout,LinearLayout.LayoutParams firstInputNumberHeaderParam1) {

		context=_context;
		
		linearInputNumber1to10Layout.setOrientation(LinearLayout.HORIZONTAL);
		linearInputNumber1to10Layout.setGravity(Gravity.TOP);
		linearInputNumber1to10Layout.setLayoutParams(firstInputNumberHeaderParam1);
		// Clears the old pad so that each call replaces the earlier strip instead of adding
		// another.
		linearInputNumber1to10Layout.removeAllViews();

		TextView[] numberTextViewArray = null;
		
		HorizontalScrollView characterScrollableView= new HorizontalScrollView(_context);
		// Turning off fading, plus a zero fade duration on versions above JELLY_BEAN, keeps the
		// scrollbar drawn at all times.
		characterScrollableView.setScrollbarFadingEnabled(false);
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN){
			characterScrollableView.setScrollBarFadeDuration(0);
		}
		characterScrollableView.removeAllViews();
		LinearLayout linearInputCharacter = new LinearLayout(_context);
		linearInputCharacter.setOrientation(LinearLayout.HORIZONTAL);
		
		linearInputCharacter.removeAllViews();	
		
		// numLoop is the entry count. It must agree with the labelling below, which starts at
		// minNum while minNum is flagged and unselected, and at minNum+1 otherwise.
		int numLoop=0;
		boolean isMaxFlag=BasicLogic.isMaxValueOrMinValue(MainGamePlayingActivity.maxNum);
		boolean isMinFlag=BasicLogic.isMaxValueOrMinValue(MainGamePlayingActivity.minNum);
		
		if(!isMaxFlag){
			// When maxNum is unflagged, an unselected flagged minNum is offered too: minNum 3 and
			// maxNum 8 give 5 entries, 3 to 7.
			if (isMinFlag && !MainGamePlayingActivity.minIsSelected){
				numLoop=MainGamePlayingActivity.maxNum-MainGamePlayingActivity.minNum;
					
			}else{
				// Otherwise only values strictly between the bounds remain: 3 and 8 give 4
				// entries, 4 to 7. Adjacent bounds give zero entries and an empty strip.
				numLoop=MainGamePlayingActivity.maxNum-MainGamePlayingActivity.minNum-1;
	
			}
		}else{
			
			// With both bounds flagged and neither selected, the count is maxNum itself, whatever
			// minNum is; labels still start at minNum, so minNum 1 and maxNum 10 give ten entries,
			// 1 to 10. Once either bound is selected while minNum is flagged, the count drops to
			// max-min.
			if(!MainGamePlayingActivity.maxIsSelected && !MainGamePlayingActivity.minIsSelected && isMinFlag && isMaxFlag )
				numLoop=MainGamePlayingActivity.maxNum;
				else if ((MainGamePlayingActivity.minIsSelected || MainGamePlayingActivity.maxIsSelected) && isMinFlag)
						numLoop=MainGamePlayingActivity.maxNum-MainGamePlayingActivity.minNum;
					else if(!MainGamePlayingActivity.maxIsSelected){						
						// Reached only when minNum is unflagged and maxNum is unselected. The
						// max-min entries start at minNum+1, so the flagged maxNum is included.
						numLoop=MainGamePlayingActivity.maxNum-MainGamePlayingActivity.minNum;
						}
				else{						
		
						// With maxNum selected and minNum unflagged, only the values strictly
						// between the bounds are left.
						numLoop=MainGamePlayingActivity.maxNum-MainGamePlayingActivity.minNum-1;
					}

		}

		numberTextViewArray = new TextView[numLoop];
		
		for (int i = 0; i < numLoop; i++) {
		
			numberTextViewArray[i] = new TextView(_context);
			String setText="";
			
			// The label and the tag below use the same offset, so the text shown always matches
			// the number a tap appends.
			if(isMinFlag && !MainGamePlayingActivity.minIsSelected && i==0 ){
				setText= BasicLogic.showCharacterMapping(MainGamePlayingActivity.minNum);
			}else if (isMinFlag && !MainGamePlayingActivity.minIsSelected){
				setText=BasicLogic.showCharacterMapping(MainGamePlayingActivity.minNum+i);
			}else{
				setText=BasicLogic.showCharacterMapping(MainGamePlayingActivity.minNum+i+1);
			}
			
			numberTextViewArray[i].setText(setText);
			
			if(isMinFlag && !MainGamePlayingActivity.minIsSelected && i==0 )
				numberTextViewArray[i].setTag(MainGamePlayingActivity.minNum);
			else if (isMinFlag && !MainGamePlayingActivity.minIsSelected)
				numberTextViewArray[i].setTag(MainGamePlayingActivity.minNum+i);
			else
				numberTextViewArray[i].setTag(MainGamePlayingActivity.minNum+i+1);
			
			numberTextViewArray[i].setTextSize(sevenNumCanBeSelectedFontSize);

			numberTextViewArray[i].setPadding(MainGamePlayingActivity.inputNumLeftPadding, 
					MainGamePlayingActivity.inputNumTopPadding, MainGamePlayingActivity.inputNumRightPadding,
					MainGamePlayingActivity.inputNumBottomPadding);

			numberTextViewArray[i].setOnClickListener(new View.OnClickListener() {
				    @Override
				    public void onClick(View v) {
				    	
				    	// selectedNumber is a String, so the tag's integer is appended as text
				    	// rather than added. Each tap extends the recorded input.
				    	MainGamePlayingActivity.selectedNumber = MainGamePlayingActivity.selectedNumber+v.getTag();
				    	selectedDigitials.setText(getSelectedInputNumRangelbl(_context));
				    	
				    	// Runs the enter button's click listener straight away, after the header
				    	// already shows the appended value.
				    	MainGamePlayingActivity.enterNumberButton.performClick();
				    }
			});

			numberTextViewArray[i].setVisibility(View.VISIBLE);
			
			// Shadows cycle red, green, gold by position, so neighbouring entries always differ in
			// colour.
			if( i%3==0){
				numberTextViewArray[i].setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.redShadowColor);
			}else if( i%3==1){
				numberTextViewArray[i].setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.greenShadowColor);
			}else if( i%3==2){
				numberTextViewArray[i].setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.goldShadowColor);
			}
			
			linearInputCharacter.addView(numberTextViewArray[i]);

		}
		
		characterScrollableView.addView(linearInputCharacter);
		
		linearInputNumber1to10Layout.addView(characterScrollableView);
		

	}

	@Override
	public void initNumberHeaderScreen(Context _context,
		LinearLayout linearInputNumberHeaderRowLayout,LinearLayout.LayoutParams firstInputNumberHeaderParam1,
		LinearLayout.LayoutParams secondInputNumberHeaderParam1) {

		// The header is a vertical column: one horizontal row with the name label and the current
		// player's name, then the range line beneath it.
		TextView nameOfPlayerlbl = new	TextView(_context);
		nameOfPlayerlbl.setTypeface(MainGamePlayingActivity.textLabelFont);

		nameOfPlayerlbl.setText(_context.getString(R.string.gameConfiglblNameOfPlayer)+" ");
		nameOfPlayerlbl.setTextSize(playerNamelblFontSize);
		nameOfPlayerlbl.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.redShadowColor);
		nameOfPlayerlbl.setPadding(MainGamePlayingActivity.inputNumLeftPadding,0,0,0);

		// Stored in the inherited static field so updatePlayerName can rewrite it; calling this
		// method again replaces the reference.
		nameOfPlayerValue=new	TextView(_context);
		nameOfPlayerValue.setTypeface(MainGamePlayingActivity.textLabelFont);

		nameOfPlayerValue.setText(MainGamePlayingActivity.getCurrentPlayerName());
		nameOfPlayerValue.setTextSize(playerNameFontSize);
		nameOfPlayerValue.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.redShadowColor);

		LinearLayout headerRow = new LinearLayout(_context);
		headerRow.setOrientation(LinearLayout.VERTICAL);
		headerRow.setVisibility(View.VISIBLE);
		headerRow.setLayoutParams(firstInputNumberHeaderParam1);
		
		LinearLayout nameofHeaderRow = new LinearLayout(_context);
		nameofHeaderRow.setOrientation(LinearLayout.HORIZONTAL);
		
		nameofHeaderRow.addView(nameOfPlayerlbl);
		nameofHeaderRow.addView(nameOfPlayerValue);

		nameofHeaderRow.setVisibility(View.VISIBLE);
		headerRow.addView(nameofHeaderRow);
		
		// Starts as the bare range line. Taps and updateMaxMinLabel switch it to the form that
		// also shows the selection.
		selectedDigitials = new TextView(_context);
		selectedDigitials.setTextSize(pleaseInputNumberRangeFontSize);
		selectedDigitials.setShadowLayer(MainGamePlayingActivity.initRadiusShadow, MainGamePlayingActivity.dxShadow, MainGamePlayingActivity.dyShadow, MainGamePlayingActivity.greenShadowColor);
		selectedDigitials.setText(getInputNumRangelbl(_context));
		selectedDigitials.setPadding(MainGamePlayingActivity.inputNumLeftPadding,0,0,0);
		headerRow.addView(selectedDigitials);
		linearInputNumberHeaderRowLayout.addView(headerRow);
		
		TextView clearSelectedDigitials = new TextView(_context);
		clearSelectedDigitials.setLayoutParams(secondInputNumberHeaderParam1);
		
	}
	
	/**
	 * Requires inputNumber to have stored context and initNumberHeaderScreen to have created
	 * selectedDigitials.
	 */
	public void updateMaxMinLabel(){

		selectedDigitials.setText(getSelectedInputNumRangelbl(context));
	}
	
	/**
	 * Requires initNumberHeaderScreen to have created nameOfPlayerValue.
	 */
	public void updatePlayerName(){

		nameOfPlayerValue.setText(MainGamePlayingActivity.getCurrentPlayerName());
	}
}
