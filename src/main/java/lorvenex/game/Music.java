package lorvenex.game;

/**
 * Controls one music track; isPlaying, isStopped and isLooping report its current state.
 */
public interface Music {

    public void play();

    public void stop();

    public void pause();

    //Looping
    public void setLooping(boolean looping);

    public void setVolume(float volume);

    //Stato di avvio
    public boolean isPlaying();

    //Stato di stop
    public boolean isStopped();

    //Stato di riproduzione continua
    public boolean isLooping();

    public void dispose();
}
