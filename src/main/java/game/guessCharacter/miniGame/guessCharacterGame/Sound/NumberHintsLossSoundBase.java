/*
 * Sets the contract for language-specific sound and text providers, and adds two bound checks
 * against the globally configured limits.
 */
package game.guessCharacter.miniGame.guessCharacterGame.Sound;

import android.content.Context;

import game.guessCharacter.miniGame.guessCharacterGame.util.GameGlobalConfiguration;

public abstract class NumberHintsLossSoundBase {
	/**
	 * These abstract members are package-private, so only subclasses in this package can implement
	 * them.
	 */
	abstract void speakingSentenceByStartAndEndNum(Context context, int startNum,int endNum);
	abstract void speakingSelectedNum(Context context, int num);
	abstract String getLoss(Context context);
	abstract String getHints(Context context);
	abstract String getPenality(Context context, int randomNum);
	
	
	/**
	 * True when maxNum is at or above maxNumberInConfig. The min check below is strict, so a value
	 * equal to minNumberInConfig fails it.
	 */
	public boolean isValidMaxNumber(int maxNum)
	{
		return GameGlobalConfiguration.maxNumberInConfig <= maxNum;
	}
	public boolean isValidMinNumber(int minNum)
	{
		return GameGlobalConfiguration.minNumberInConfig < minNum;
	}
	
}
