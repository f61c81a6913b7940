/*
 * Runs a top-down driving game on a Swing panel. A timer calls step with the elapsed milliseconds;
 * step moves every entity and reports each overlap with the robber to the robber. It then runs
 * doLogic on all entities, but only after updateLogic has raised the flag. removeEntity,
 * notifyCarKilled and notifyDeath change the list, the score and the dead flag. paintComponent
 * draws the road, the entities and the score, and the arrow keys set the robber's velocity.
 */
import static java.awt.event.KeyEvent.*;

import java.awt.*;
import java.awt.event.*;
import java.util.ArrayList;
import javax.swing.*;

public class Game extends JPanel implements KeyListener {
    ArrayList<Entity> entities = new ArrayList<>();
    robberEntity robber;
    boolean logicRequired, dead;
    int score;
    long lastLoop = System.currentTimeMillis();

    public Game() {
        start();
    }

    void start() {
        entities.clear();
        robber = new robberEntity(this, "/robber.png", 440, 300);
        entities.add(robber);
        for (int i = 0; i < 5; i++) {
            addTraffic();
        }
        score = 0;
        dead = false;
    }

    void addTraffic() {
        // Picks one of four lanes (x = 220, 370, 520 or 670) and a start y from 1000 to 1599, at
        // or below the bottom of the 1000-pixel road.
        int x = 220 + 150 * (int) (Math.random() * 4);
        int y = 1000 + (int) (Math.random() * 600);
        entities.add(Math.random() < 0.5 ? new carEntity(this, "/car.png", x, y)
                : new roadblockEntity(this, "/roadblock.png", x, y));
    }

    void step(long delta) {
        if (dead) {
            return;
        }
        // The robber is in this list too, so it is moved here and is also tested against its own
        // bounds.
        for (Entity e : entities) {
            e.move(delta);
            if (robber.collidesWith(e)) {
                robber.collidedWith(e);
            }
        }
        if (logicRequired) {
            logicRequired = false;
            // Iterates a copy because doLogic may reach removeEntity or notifyCarKilled, and
            // changing the live list during iteration would throw ConcurrentModificationException.
            for (Entity e : new ArrayList<>(entities)) {
                e.doLogic();
            }
        }
    }

    public void updateLogic() {
        logicRequired = true;
    }

    public void removeEntity(Entity e) {
        entities.remove(e);
    }

    public void notifyCarKilled() {
        score++;
        addTraffic();
    }

    public void notifyDeath() {
        dead = true;
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(Color.DARK_GRAY);
        g.fillRect(170, 0, 600, 1000);
        for (Entity e : entities) {
            e.draw(g);
        }
        g.setColor(Color.WHITE);
        g.drawString("Score: " + score + (dead ? "  Busted! Press space" : ""), 180, 20);
    }

    public void keyPressed(KeyEvent e) {
        steer(e.getKeyCode(), 300);
    }

    public void keyReleased(KeyEvent e) {
        steer(e.getKeyCode(), 0);
    }

    public void keyTyped(KeyEvent e) {
        // Any typed key restarts the game once it is dead, since the event itself is never read.
        if (dead) {
            start();
        }
    }

    /**
     * A press sets that axis to 300 pixels per second in the key's direction. A release sets the
     * axis to zero, so releasing right also stops a held left.
     */
    private void steer(int key, double speed) {
        switch (key) {
            case VK_LEFT -> robber.dx = -speed;
            case VK_RIGHT -> robber.dx = speed;
            case VK_UP -> robber.dy = -speed;
            case VK_DOWN -> robber.dy = speed;
        }
    }

    public static void main(String[] args) {
        Game game = new Game();
        JFrame frame = new JFrame("Robber");
        frame.add(game);
        frame.addKeyListener(game);
        frame.setSize(900, 1000);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
        // Each tick passes the time since the previous tick, taken from the event timestamp, so
        // movement follows real time even when ticks run late. The first delta counts from
        // construction.
        new Timer(10, e -> {
            game.step(e.getWhen() - game.lastLoop);
            game.lastLoop = e.getWhen();
            game.repaint();
        }).start();
    }
}
