/*
 * Holds what the two input pads share: static references to their header TextViews, font sizes,
 * and the static helpers that build the range line. getInputNumRangelbl formats the first and last
 * offered letters into a localized pattern, and getSelectedInputNumRangelbl appends the current
 * selection to that line. Subclasses supply the header and the pad, and they create the static
 * views in initNumberHeaderScreen.
 */
package game.guessCharacter.miniGame.guessCharacterGame.screen;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import game.guessCharacter.miniGame.guessCharacterGame.MainGamePlayingActivity;
import game.guessCharacter.miniGame.guessCharacterGame.R;
import game.guessCharacter.miniGame.guessCharacterGame.logic.BasicLogic;

public abstract class NumInputScreen {

	/**
	 * These are static, so the header views outlive any single screen instance. The plain names
	 * belong to the general pad, the "1" variants to the last-few-numbers pad.
	 */
	public static TextView selectedDigitials=null;
	public static TextView selectedDigitials1=null;
	public static TextView nameOfPlayerValue =null;
	public static TextView nameOfPlayerValue1=null;

	protected int numberFontSize = 50;
	protected int sevenNumCanBeSelectedFontSize = 40;
	protected int pleaseInputNumberRangeFontSize = 18;
	protected int playerNamelblFontSize = 24;
	protected int playerNameFontSize = 30;

	/**
	 * A null or empty selectedNumber gives the bare range line. Otherwise the range line, the
	 * selection and a localized suffix are joined. Any exception is printed and "" is returned.
	 */
	public static String getSelectedInputNumRangelbl(Context _context){

		String inputNumlbl="";

		try{

			// "".equals(null) is false, so a null value passes the first test and is stopped by
			// the second.
			if(!"".equals(MainGamePlayingActivity.selectedNumber) &&  MainGamePlayingActivity.selectedNumber!=null){
				
					inputNumlbl=getInputNumRangelbl(_context)+
					MainGamePlayingActivity.selectedNumber+
					_context.getString(R.string.gameConfiglblInputedlbl);
			}else{
				inputNumlbl=getInputNumRangelbl(_context);
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return  inputNumlbl;
	}

	/**
	 * Each bound shows the value itself when isMaxValueOrMinValue is true, otherwise the letter next
	 * to it inside the range: minNum+1 and maxNum-1, the first and last letters the pad offers. For
	 * example, an unflagged minNum of 3 shows the mapping of 4. Any exception returns "".
	 */
	public static String getInputNumRangelbl(Context _context){

		String inputNumlbl="";
		String minlbl="";
		String maxlbl="";

		try{

			if(BasicLogic.isMaxValueOrMinValue(MainGamePlayingActivity.minNum))
				minlbl=BasicLogic.showCharacterMapping(MainGamePlayingActivity.minNum);
			 else
					minlbl=BasicLogic.showCharacterMapping(MainGamePlayingActivity.minNum+1);

			 if(BasicLogic.isMaxValueOrMinValue(MainGamePlayingActivity.maxNum))
				maxlbl=BasicLogic.showCharacterMapping(MainGamePlayingActivity.maxNum);
			 else
					maxlbl=BasicLogic.showCharacterMapping(MainGamePlayingActivity.maxNum-1);


			inputNumlbl = String.format(_context.getString(R.string.gameConfiglblLangInputNumlbl), minlbl, maxlbl);

		}catch(Exception e){
			e.printStackTrace();
		}

		return  inputNumlbl;
	}

	protected int getSelectedDigitalColor(){
		return Color.WHITE;
	}

	public abstract void initNumberHeaderScreen(Context _context,
			LinearLayout linearInputNumberHeaderRowLayout,
			LinearLayout.LayoutParams firstInputNumberHeaderParam1,
			LinearLayout.LayoutParams secondInputNumberHeaderParam1);

	public abstract void inputNumber(Context _context,
			LinearLayout linearInputNumberLayout, LinearLayout.LayoutParams firstInputNumberHeaderParam1);


}
