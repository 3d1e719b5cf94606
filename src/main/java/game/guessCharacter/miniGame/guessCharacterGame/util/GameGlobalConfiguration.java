/*
 * Mutable global bounds: config range 1 to 26, default game range 1 to 26.
 */
package game.guessCharacter.miniGame.guessCharacterGame.util;

public class GameGlobalConfiguration {
	public static int maxNumberInConfig=26;
	public static int minNumberInConfig=1;
	public static int defaultMaxNumberInGame=26;
	public static int defaultMinNumberInGame=1;
}
