/*
 * Speaks range hints in English by turning numbers into letter recordings, and supplies the loss,
 * hint and penalty texts from string resources. A range hint joins three clips into one MP3 byte
 * array that is played from memory. A single pick plays one asset file directly.
 */
package game.guessCharacter.miniGame.guessCharacterGame.Sound;

import android.content.Context;

import game.guessCharacter.miniGame.guessCharacterGame.MainGamePlayingActivity;
import game.guessCharacter.miniGame.guessCharacterGame.R;
import game.guessCharacter.miniGame.guessCharacterGame.logic.BasicLogic;
import game.guessCharacter.miniGame.guessCharacterGame.util.AssetUtil;
import game.guessCharacter.miniGame.guessCharacterGame.util.JoinMP3;
import game.guessCharacter.miniGame.guessCharacterGame.util.PlayMP3;

import java.util.Hashtable;

public class EnglishNumberHintsAndLoss extends NumberHintsLossSoundBase{

	
	@Override
	public void speakingSentenceByStartAndEndNum(Context context, int startNum,int endNum) {
		
		
		
		// Numbers become letter file names through showCharacterMapping: startNum 3 and endNum 7
		// give "C" and "G", each with soundFileExtension appended.
		String startNumRecordingFileName = BasicLogic.showCharacterMapping(startNum) + MainGamePlayingActivity.soundFileExtension;
		String endNumRecordingFileName = BasicLogic.showCharacterMapping(endNum) + MainGamePlayingActivity.soundFileExtension;
		
		
		
		
		JoinMP3 joinMP3 = new JoinMP3();
		
	
		// Joins the start letter, the "to" clip and the end letter, all from englishSoundPath,
		// into one byte array so the hint plays as a single sound, such as "C to G".
		byte[] outMp3 = joinMP3.joinThreeMP3(
				MainGamePlayingActivity.englishSoundPath,
				MainGamePlayingActivity.englishSoundPath,
				MainGamePlayingActivity.englishSoundPath,

				startNumRecordingFileName, 
				"to" + MainGamePlayingActivity.soundFileExtension, 
				endNumRecordingFileName,
				context,
				true);

		PlayMP3 playMP3 = new PlayMP3();
		playMP3.playMp3(outMp3);
		
		
	}

	@Override
	public void speakingSelectedNum(Context context, int num) {
		
		String startNumRecordingFileName = BasicLogic.showCharacterMapping(num);
		
		// Plays one letter recording straight from the assets, with no joining step.
		AssetUtil.playSoundFileFromAsset(context,MainGamePlayingActivity.englishSoundPath, startNumRecordingFileName + MainGamePlayingActivity.soundFileExtension);
	
	}

	@Override
	public String getLoss(Context context) {
		return context.
				getString(R.string.gameSentenceLoss);
	}

	@Override
	public String getHints(Context context) {
		return context.
				getString(R.string.gameSentenceHint);
	}

	@Override
	public String getPenality(Context context,int randomNum) {
		
		String penality = "";
		// Only randomNum 0 yields the gamelblPenalty1 text; every other value gives an empty
		// string.
		if (randomNum == 0)
		{
			penality = context.
					getString(R.string.gamelblPenalty1);
		}
		else
		{
			 penality = "";
		}
		
		return penality;
	}
	
	
	/**
	 * Returns an empty string whatever moves are passed.
	 */
	public String getPenalityByUserInput(Hashtable movesArray) {
		
		String penality = "";
		return penality;
	}
	
}
