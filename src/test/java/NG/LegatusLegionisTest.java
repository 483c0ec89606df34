/*
 * Runs a 30-round Robocode battle between two copies of the robot and, from each turn's snapshot,
 * checks that it moved, turned, fired bullets of power 2.5 and 3, and reversed right after hitting
 * a robot or a wall.
 */
package NG;

import static org.junit.Assert.*;

import org.junit.Test;
import robocode.control.*;
import robocode.control.events.*;
import robocode.control.snapshot.*;

public class LegatusLegionisTest {
	boolean moved, turned, fired, backed, firedOnRam, backedOff;
	/**
	 * Per-contestant state and heading from the previous turn, indexed by contestant index 0 or 1.
	 */
	RobotState[] last = new RobotState[2];
	double[] heading = new double[2];

	@Test
	public void fights() {
		// Points the engine's robot loading at the compiled classes.
		System.setProperty("ROBOTPATH", "target/classes");
		RobocodeEngine engine = new RobocodeEngine(new BattleAdaptor() {
			public void onTurnEnded(TurnEndedEvent e) {
				for (IRobotSnapshot r : e.getTurnSnapshot().getRobots()) {
					int i = r.getContestantIndex();
					moved |= r.getVelocity() != 0;
					// Skipping turn 1 avoids counting the jump from the default heading of 0 as a
					// turn.
					turned |= e.getTurnSnapshot().getTurn() > 1 && r.getBodyHeading() != heading[i];
					heading[i] = r.getBodyHeading();
					// A negative velocity on the turn after a HIT_ROBOT state counts as backing
					// away.
					backed |= last[i] == RobotState.HIT_ROBOT && r.getVelocity() < 0;
					backedOff |= last[i] == RobotState.HIT_WALL && r.getVelocity() < 0;
					last[i] = r.getState();
				}
				for (IBulletSnapshot b : e.getTurnSnapshot().getBullets()) {
					fired |= b.getPower() == 2.5;
					firedOnRam |= b.getPower() == 3;
				}
			}
		});
		engine.runBattle(new BattleSpecification(30, new BattlefieldSpecification(),
				engine.getLocalRepository("NG.LegatusLegionis*,NG.LegatusLegionis*")), true);
		assertTrue("run", moved && turned);
		assertTrue("scanned robot", fired);
		assertTrue("ram", backed && firedOnRam);
		assertTrue("wall", backedOff);
	}
}
