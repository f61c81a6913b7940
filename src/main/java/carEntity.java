public class carEntity extends Entity {
    private double moveSpeed = -500;
    private Game game;

    public carEntity(Game g, String ref, int newX, int newY) {
        super(ref, newX, newY);
        game = g;

        //Setting the initial speed
        if (newX == 220) {
            // Cars spawned at x 220 move up more slowly, at -450 instead of -500.
            moveSpeed = -450;
        }
        dy = moveSpeed;
    }

    public void move(long delta) {

        //Request a logic update when moving left past x = 1000
        if ((dx < 0) && (x < 1000)) {
            game.updateLogic();
        }
        //Request a logic update once the car has left the top of the screen
        if ((dy < 0) && (y < -200)) {
            game.updateLogic();
        }
        //move car
        super.move(delta);
    }

    @Override
    public void doLogic() {
        dx = -dx;
        y -= 10;
        // Removal uses the same -200 threshold at which move requests this logic pass.
        if (y < -200) {
            game.removeEntity(this);
            game.notifyCarKilled();
        }
    }

    @Override
    public void collidedWith(Entity other) {

    }
}
