package NG;

import static org.junit.Assert.*;

import org.junit.Test;
import robocode.control.*;
import robocode.control.events.*;
import robocode.control.snapshot.*;

public class LegatusLegionisTest {
	boolean moved, turned, fired, backed, firedOnRam, forward;
	RobotState[] last = new RobotState[2];

	@Test
	public void fights() {
		System.setProperty("ROBOTPATH", "target/classes");
		RobocodeEngine engine = new RobocodeEngine(new BattleAdaptor() {
			public void onTurnEnded(TurnEndedEvent e) {
				for (IRobotSnapshot r : e.getTurnSnapshot().getRobots()) {
					int i = r.getContestantIndex();
					moved |= r.getVelocity() != 0;
					turned |= r.getBodyHeading() % Math.PI != Math.PI / 2;
					backed |= last[i] == RobotState.HIT_ROBOT && r.getVelocity() < 0;
					forward |= last[i] == RobotState.HIT_WALL && r.getVelocity() > 0;
					last[i] = r.getState();
				}
				for (IBulletSnapshot b : e.getTurnSnapshot().getBullets()) {
					fired |= b.getPower() == 2.5;
					firedOnRam |= b.getPower() == 3;
				}
			}
		});
		engine.runBattle(new BattleSpecification(new BattlefieldSpecification(800, 600), 10, 450, .1, 50, false,
				engine.getLocalRepository("NG.LegatusLegionis*,NG.LegatusLegionis*"),
				new RobotSetup[] {new RobotSetup(50.0, 300.0, 90.0), new RobotSetup(100.0, 300.0, 270.0)}), true);
		assertTrue("run", moved && turned);
		assertTrue("scanned robot", fired);
		assertTrue("ram", backed && firedOnRam);
		assertTrue("wall", forward);
	}
}
