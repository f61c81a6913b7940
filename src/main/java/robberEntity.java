public class robberEntity extends Entity {
    private Game game;

    public robberEntity(Game g, String ref, int newX, int newY) {

        super(ref, newX, newY);
        game = g;
    }

    public void move(long delta) {

        //Limit Left boundary to 170 pixels
        if ((dx < 0) && (x < 170)) {
            dx = 0;
        }
        //Limit Right boundary to 705 pixels
        if ((dx > 0) && (x > 705)) {
            dx = 0;
        }
        //Limit Up boundary to 0 pixels
        if ((dy < 0) && (y < 0)) {
            dy = 0;
        }
        //Limit Down boundary to 900 pixels
        if ((dy > 0) && (y > 900)) {
            dy = 0;
        }

        super.move(delta);
    }

    public void collidedWith(Entity other) {
        // Only cars and roadblocks are fatal.
        if (other instanceof carEntity || other instanceof roadblockEntity) {
            game.notifyDeath();
        }
    }
}
