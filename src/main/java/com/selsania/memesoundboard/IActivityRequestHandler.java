/*
 * Platform-side operations the shared code calls through one interface: premium purchase and
 * check, ads, app rating, package-installed checks, and the GPGS sign-in, achievement, score and
 * leaderboard calls for three modes.
 */
package com.selsania.memesoundboard;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface IActivityRequestHandler {
	/**
	 * The declared exceptions force every caller to handle I/O and number-parsing failures.
	 */
	public void checkPremium() throws FileNotFoundException, NumberFormatException, IOException;
	public void startPremiumBuy();
	public void showAds (boolean show);
	public void loginGPGS();
	public void submitZenScoreGPGS(int score);
	public void unlockAchievementGPGS(String achievementId);
	public void getAchievementsGPGS();
	public boolean getSignedInGPGS();
	public void loadGAd();
	public void rateApp();
	public boolean checkAppDownloaded(String packagename);
	public void submitArcadeScoreGPGS(int score);
	public void getArcadeLeaderboardGPGS();
	public void submitRushScoreGPGS(float score);
	public void getZenLeaderboardGPGS();
	public void getRushLeaderboardGPGS();
}
