public class roadblockEntity extends Entity {
    private double moveSpeed = -450;
    private Game game;

    public roadblockEntity(Game g, String ref, int newX, int newY) {
        super(ref, newX, newY);
        game = g;
        // Roadblocks always start moving up at -450.
        dy = moveSpeed;
    }

    public void move(long delta) {

        //Request a logic update when moving left past x = 1000
        if ((dx < 0) && (x < 1000)) {
            game.updateLogic();
        }
        //Request a logic update once the roadblock has left the top of the screen
        if ((dy < 0) && (y < -200)) {
            game.updateLogic();
        }
        //move roadblock
        super.move(delta);
    }

    @Override
    public void doLogic() {
        dx = -dx;
        // This runs only when move requests it; removal reuses the same -200 threshold and the
        // same notification as cars.
        y -= 10;
        if (y < -200) {
            //notify roadblock is killed
            game.removeEntity(this);
            game.notifyCarKilled();
        }
    }

    @Override
    public void collidedWith(Entity other) {

    }
}
