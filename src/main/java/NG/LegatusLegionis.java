/*
 * A Robocode robot that circles endlessly while sweeping its gun, fires at every scanned robot,
 * and backs away from walls and robots it hits.
 */
package NG;

import robocode.AdvancedRobot;
import robocode.HitRobotEvent;
import robocode.HitWallEvent;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class LegatusLegionis extends AdvancedRobot {
	public void run() {
		while (true) {
			setAhead(Double.POSITIVE_INFINITY);
			setTurnLeft(Double.POSITIVE_INFINITY);
			// This blocking turn runs the queued move and body turn with it, so the robot circles
			// while the gun spins.
			turnGunRight(Double.POSITIVE_INFINITY);
			scan();
		}
	}


	@Override
	public void onScannedRobot(ScannedRobotEvent e) {
		// aim ahead of the enemy based on its lateral velocity
		double absoluteEnemyBearing = getHeadingRadians() + e.getBearingRadians();
		// The lead term is the enemy's velocity across the line of sight, divided by 13.0.
		setTurnGunRightRadians(Utils.normalRelativeAngle(
				absoluteEnemyBearing - getGunHeadingRadians() +
						(e.getVelocity() * Math.sin(e.getHeadingRadians() - absoluteEnemyBearing) / 13.0)));

		if (e.getEnergy() < 1.0) {
			stop();
		}
		fire(2.5);
		//trying to sync gun
		double absoluteBearing = getHeadingRadians() + e.getBearingRadians();
		double bearingFromGun = absoluteBearing - getGunHeadingRadians();
		// The 1.95 factor nearly doubles the correction; a 10-degree gun offset asks for a
		// 19.5-degree turn.
		setTurnGunRightRadians(1.95 * Utils.normalRelativeAngle(bearingFromGun));


	}

	@Override
	public void onHitWall(HitWallEvent e) {
		// A bearing inside ±90 degrees means the wall is ahead, so it reverses 300; otherwise it
		// drives forward.
		ahead(Math.abs(e.getBearing()) < 90 ? -300 : 300);
	}

	@Override
	public void onHitRobot(HitRobotEvent e) {
		setBack(300);
		setFire(3);
	}
}
