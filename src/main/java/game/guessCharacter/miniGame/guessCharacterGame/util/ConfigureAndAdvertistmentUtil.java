/*
 * Holds fixed flags for production mode and for showing two kinds of advertisement. Static
 * accessors expose them, so callers branch on constant results.
 */
package game.guessCharacter.miniGame.guessCharacterGame.util;

import com.google.android.gms.ads.AdRequest;
import com.nmbfdtepd.vfsyhenmt228709.AdConfig;

public class ConfigureAndAdvertistmentUtil
{
	private static final boolean isInProductionMode = true;

	public static final boolean productionMode = true;

	public static final boolean productionModeForAirpush = false;
	
	/**
	 * Returns the public productionMode constant, not the private isInProductionMode field; both
	 * are true.
	 */
	public static final boolean isInProductionMode()
	{
		return productionMode;
	}
	
	public static boolean showAdvertisement()
	{
		return showAdvertisement;
	}
	
	private static final boolean showAdvertisement = true;
	
	/**
	 * Always false, since the private flag behind it is a final constant.
	 */
	public static boolean showAdvertisementForAirPush()
	{
		return showAdvertisementForAirpush;
	}
	
	private static final boolean showAdvertisementForAirpush = false;

	public static void setTestingDevice(AdRequest.Builder adRequest)
	{
	}

	public static void setTestingDeviceForAirPush(AdConfig adConfig)
	{
	}

}
