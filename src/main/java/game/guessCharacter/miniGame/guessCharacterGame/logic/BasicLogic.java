/*
 * Runs the guessing-game rules, with state held in static fields here and on
 * MainGamePlayingActivity: the secret number, the current min/max bounds and the player count.
 * initGame must run first to reset the bounds and pick a secret. Each guess then goes through
 * maxMinPlayGame, which either reveals the answer or moves one bound to the guess. In one-player
 * mode a Timer delays the computer's turn; its thread makes the guess and posts message 291 to a
 * Handler that refreshes the labels, the activity and the spoken hint.
 */
package game.guessCharacter.miniGame.guessCharacterGame.logic;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import game.guessCharacter.miniGame.guessCharacterGame.MainGamePlayingActivity;
import game.guessCharacter.miniGame.guessCharacterGame.Sound.EnglishNumberHintsAndLoss;
import game.guessCharacter.miniGame.guessCharacterGame.util.GameGlobalConfiguration;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class BasicLogic {


	/**
	 * The secret answer for the current round, static so the timer task and the handler read the
	 * same value.
	 */
	public static int randomNum = 0;
	public static int numberOfUser = 0;
	private Context _context;
	/**
	 * Delay in milliseconds before the computer guesses: 3000, that is 3 seconds.
	 */
	private int durationForComputerPlayerProcessing = 3*1000;
	/**
	 * Set by the timer task to the computer guess's result; true means the range narrowed and play
	 * goes on.
	 */
	public static boolean computerValid = true;
	
	public void initGame(Context _context, int userNum) {
		this._context = _context;
		
		// The bounds are reset before updateMaxAndMinNum so the labels show the starting letters
		// rather than last round's.
		MainGamePlayingActivity.minNum = MainGamePlayingActivity.initMin;
		MainGamePlayingActivity.maxNum = MainGamePlayingActivity.initMax;
		randomNum = reloadRandomNumber();
		
		updateMaxAndMinNum();
        numberOfUser = userNum;

        MainGamePlayingActivity.fewNoInputScreenhasBeenShowBefore = false;

        
		MainGamePlayingActivity.userWinFlag = true;
		
		MainGamePlayingActivity.playedFirstTime = true;
		//Reset two fields.
		MainGamePlayingActivity.minIsSelected = false;
		MainGamePlayingActivity.maxIsSelected = false;
	}
	

	
	/**
	 * Returns as soon as the timer is scheduled, so the value returned is the true just set; the
	 * computer's actual outcome reaches the handler about 3 seconds later.
	 */
	public boolean playGameComputer(Context _context, int inputednumber) {


		//waiting for sometime.
		computerValid = true;

		if (numberOfUser == 1)
		{
			waitForFewSecond(_context);
		}
		
		return computerValid;
	}	
	
	
	public boolean playGame(final Context _context, int inputednumber) {
		
		// setNumTrait runs only after a guess that narrowed the range; a revealed answer returns
		// false at once.
		boolean valid = maxMinPlayGame(inputednumber);
		if(!valid) {
			
			return false;
		} else 	{
			//If the traits is clicked, check and update internal traits status.
			MainGamePlayingActivity.setNumTrait();
		}

		return valid;
	}	
	
	
	// Returns true only when the guess narrowed the range; false when the answer is revealed.
	public boolean maxMinPlayGame(int inputednumber) {
		boolean rangeNarrowed = false;
			
		// An exact hit stores the answer as text for the activity and leaves the bounds unchanged.
		if (inputednumber == randomNum) {

			
			MainGamePlayingActivity.selectedNumber = Integer.toString(randomNum); 
			
		}else if (MainGamePlayingActivity.maxNum == 2 && numberOfUser ==1) {
			
			
			// With one user, a range shrunk to maxNum 2 or minNum 25 also ends the round by
			// revealing the answer.
			MainGamePlayingActivity.selectedNumber = Integer.toString(randomNum);
			
		}
		else if (MainGamePlayingActivity.minNum == 25 && numberOfUser ==1) {
			
			MainGamePlayingActivity.selectedNumber = Integer.toString(randomNum);
			
		}
		else  {

			// With randomNum 10, a guess of 14 sets maxNum to 14 and a guess of 6 sets minNum to
			// 6; both return true.
			if (inputednumber > randomNum) {
				//set max. The guess is bigger than the correct answer.
				MainGamePlayingActivity.maxNum = inputednumber;

				
			} else {
				//set min.
				MainGamePlayingActivity.minNum = inputednumber;

				
			} 
			rangeNarrowed = true;
			
		}
		
		return rangeNarrowed;
	}
	
	private void waitForFewSecond(final Context _context) {
		
		
		try {
			MyTimerTask myTask = new MyTimerTask();
	        Timer myTimer = new Timer();
	        myTask.myTimer = myTimer;
	        // Runs once after the delay on the Timer's own thread; the task cancels this Timer
	        // when done, so its thread ends.
	        myTimer.schedule(myTask, durationForComputerPlayerProcessing);
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
		
	}

	/**
	 * The label views may be null before the playing screen exists, so each one is refreshed only
	 * when present.
	 */
	public void updateMaxAndMinNum()
	{
		if (MainGamePlayingActivity.textMinView != null)
		{
			String minCharacterlbl = showCharacterMapping(MainGamePlayingActivity.minNum);
			MainGamePlayingActivity.textMinView.setText(minCharacterlbl);
		}
		
		if (MainGamePlayingActivity.textMaxView != null)
		{
			String maxCharacterlbl = showCharacterMapping(MainGamePlayingActivity.maxNum);
			MainGamePlayingActivity.textMaxView.setText(maxCharacterlbl);
		}
	}
	
   public static int reloadRandomNumber()
   {
       // Picks a value from 1 to maxNumberInConfig - 1.
       return new Random().nextInt(GameGlobalConfiguration.maxNumberInConfig - 1) +1;
   }
   
 
   
	/**
	 * Gives a value strictly between the bounds. With min 3 and max 10, nextInt(7) yields 0 to 6,
	 * a 0 becomes 1, and the result falls in 4 to 9.
	 */
	private int getRandomNumberByComputerPlayer(int min, int max)
	{
	    int maxlimtInRan = (max - min);

	    int ran = new Random().nextInt(max-min);
	    if (ran ==  maxlimtInRan)
	    {
	    	--ran;
	    } 
	    else if(ran == 0)
	    {
	    	ran = 1;
	    }
	    int finalNumberInter = min+ran;
	    
	    return finalNumberInter;
	}
	
	/**
	 * Reports only whether the text parses as an int: "12" gives true and "1a" gives false.
	 */
	private static Boolean isNumber(String inputNumber) {
		boolean isNumber = false;
		try {
			Integer.parseInt(inputNumber);
			isNumber = true;
		} catch (Exception ex) {

		}

		return isNumber;
	}

	/**
	 * True when num equals initMin or initMax, the starting bounds, not the current ones.
	 */
	public static Boolean isMaxValueOrMinValue(int num) {
		
		boolean isValidNum = false;
		
		 if(isMinValue(num) || isMaxValue(num))
		 {
		 	isValidNum = true;
		 }
		
		return isValidNum;
	}

	public static Boolean isMaxValue(int num)
	{
		boolean isValidNum = false;
		if (num == MainGamePlayingActivity.initMax)
		{
			isValidNum = true;
		} 
		
		return isValidNum;
	}
	
	public static Boolean isMinValue(int num) 
	{
		boolean isValidNum = false;
		if (num == MainGamePlayingActivity.initMin)
		{
			isValidNum = true;
		}
		
		return isValidNum;
	}
	
	/**
	 * Accepts every input; none of the arguments are read.
	 */
	public static Boolean isValidNumber(
			int inputNumber,
			int minNum,
			int maxNum
			) {

		boolean isValidNum = true;
		//Just to return true
		return isValidNum;
	}

	public static boolean showLastFewNosInputScreen() {
		
		// Counts the numbers strictly between the bounds: with min 5 and max 9 that is 3, compared
		// with the display threshold.
		return ((MainGamePlayingActivity.maxNum - MainGamePlayingActivity.minNum - 1) <= MainGamePlayingActivity.noOfRemainNoForDisplayLastFewNoInputScreen);
	}
	
  



	
	/**
	 * The no-argument Handler posts to the looper of the thread that created this BasicLogic, so
	 * view updates leave the Timer thread.
	 */
	final Handler hander = new Handler()
    {
        @Override
        public void handleMessage(Message msg) 
        {
           // 291 is the only message the timer task sends; everything below also requires
           // Honeycomb or later.
           if (msg.what == 291)
           {
        	   if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    	
			    	  updateMaxAndMinNum();
			          //Not win
			    	  
			    	  MainGamePlayingActivity.computerPlayerloss();
			    	  MainGamePlayingActivity.showComputerProcessing(false);
			    	  
			    	  // The range hint is spoken and the input button shown only if the computer's
			    	  // guess narrowed the range.
			    	  if(computerValid)
			    	  {
			    		//Setting Hints and play voice
			    		  EnglishNumberHintsAndLoss newSound = new EnglishNumberHintsAndLoss();
							newSound.speakingSentenceByStartAndEndNum(_context, 
									MainGamePlayingActivity.minNum, MainGamePlayingActivity.maxNum);
							MainGamePlayingActivity.showInputNumButtom();
			    		  
			    	  }
        		   
        	   }
           }

        }

    };
    
      
        
  public static String showCharacterMapping(int number)
  {
      // Index 0 is the "?" placeholder; 1-26 map to A-Z, and the extra entries also show Z.
      String [] englishCharacter = new String [] {"?","A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z","Z","Z","Z"};
	  
      // Valid indexes run from 0 to 29; any other number throws ArrayIndexOutOfBoundsException.
      return englishCharacter[number];
  }


  /**
   * An inner class, so it uses this BasicLogic's maxMinPlayGame and handler.
   */
  class MyTimerTask extends TimerTask {
	Timer myTimer;
  
	@Override
	public void run() {
		  int randomNumberFromComputer = getRandomNumberByComputerPlayer(MainGamePlayingActivity.minNum, MainGamePlayingActivity.maxNum);
		  // The computer guess changes the shared bounds and computerValid before the handler
		  // reads them.
		  BasicLogic.computerValid = maxMinPlayGame(randomNumberFromComputer);

	  hander.sendEmptyMessage(291);
	  myTimer.cancel();
	  
	}

  }
}
