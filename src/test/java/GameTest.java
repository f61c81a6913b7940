/*
 * JUnit tests for Game. Each starts from a road holding only the robber, feeds chosen deltas to
 * step, and checks positions, score and list size against fixed numbers.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.util.List;
import org.junit.Test;

public class GameTest {
    Game game = new Game();
    List<Entity> road = game.entities;

    {
        // Runs for each test instance and removes the five random entities that start added.
        road.retainAll(List.of(game.robber));
    }

    @Test
    public void steer() {
        KeyEvent left = new KeyEvent(game, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_LEFT, ' ');
        game.keyPressed(left);
        game.step(500);
        game.keyReleased(left);
        game.step(500);
        // Left at 300 px/s for 500 ms moves x from 440 to 290; after the release, the second step
        // leaves it there.
        assertEquals(290, game.robber.x, 0);
        game.keyPressed(left);
        game.robber.x = 169;
        game.step(500);
        // Starting at 169, just left of the road edge at 170, x is expected to stay put while left
        // is held.
        assertEquals(169, game.robber.x, 0);
    }

    @Test
    public void traffic() {
        road.add(new carEntity(game, "/car.png", 220, 1000));
        road.add(new carEntity(game, "/car.png", 370, 1000));
        game.step(1000);
        // After 1000 ms the two cars are expected to have risen from 1000 by 450 and 500 pixels.
        assertEquals(550, road.get(1).y, 0);
        assertEquals(500, road.get(2).y, 0);
    }

    @Test
    public void score() {
        road.add(new carEntity(game, "/car.png", 370, -205));
        game.step(10);
        assertEquals(1, game.score);
        assertEquals(2, road.size());
        // A car far above the view is expected to count as killed: it is replaced by one new
        // entity at y of at least 1000.
        assertTrue(road.get(1).y >= 1000);
    }

    @Test
    public void crash() {
        road.add(new roadblockEntity(game, "/roadblock.png", 440, 340));
        game.score = 3;
        game.step(0);
        game.step(1000);
        // The overlap ends the game on the zero-length step, so the 1000 ms step moves nothing.
        assertEquals(340, road.get(1).y, 0);
        game.keyTyped(null);
        assertEquals(0, game.score);
        // A restart rebuilds the robber plus five traffic entities.
        assertEquals(6, road.size());
        road.add(new carEntity(game, "/car.png", 440, 300));
        game.step(0);
        assertTrue(game.dead);
    }
}
