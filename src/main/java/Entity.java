/*
 * Base for moving sprites: it holds a position and a velocity, advances the position by elapsed
 * time, draws the image at the truncated position, and detects overlap by intersecting rectangles
 * the size of the image.
 */
import java.awt.*;
import javax.swing.ImageIcon;

public abstract class Entity {
    protected double x, y, dx, dy;
    private Image sprite;

    public Entity(String ref, int newX, int newY) {
        sprite = new ImageIcon(Entity.class.getResource(ref)).getImage();
        x = newX;
        y = newY;
    }

    public void move(long delta) {
        //dx and dy in pixels per second
        x += dx * delta / 1000;
        y += dy * delta / 1000;
    }

    public void doLogic() {

    }

    public abstract void collidedWith(Entity other);

    public void draw(Graphics g) {
        g.drawImage(sprite, (int) x, (int) y, null);
    }

    private Rectangle bounds() {
        return new Rectangle((int) x, (int) y, sprite.getWidth(null), sprite.getHeight(null));
    }

    public boolean collidesWith(Entity other) {
        return bounds().intersects(other.bounds());
    }
}
