/*
 * winOrLossLayoutScreen builds no views and returns null for any context.
 */
package game.guessCharacter.miniGame.guessCharacterGame.screen;

import android.content.Context;
import android.widget.LinearLayout;

public class WinOrLossScreen {

	
	
	public LinearLayout winOrLossLayoutScreen(Context context){
		
		return  null;

	}
}
