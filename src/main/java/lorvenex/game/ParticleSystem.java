package lorvenex.game;

/**
 * The fire along the bottom: a set of Particles updated and redrawn together; a particle out of
 * sight is replaced by a new one at the start position.
 */
public class ParticleSystem extends Delay
{
    private Particle[] particelle;
    private int startY, startX, yPosRange, xPosRange, minSpeed, deltaSpeed;

    public ParticleSystem( int startY, int startX, int YposRange, int XposRange,
                           int minSpeed, int deltaSpeed, int numeroParticelle )
    {
        super(0.1*Math.pow(10,9));
        this.startY = startY;
        this.startX = startX;
        this.yPosRange = YposRange;
        this.xPosRange = XposRange;
        this.minSpeed = minSpeed;
        this.deltaSpeed = deltaSpeed;
        particelle = new Particle[numeroParticelle];
        for(int i=0;i<numeroParticelle;i++)
            particelle[i] = nuovaParticella(i);
    }

    // Particle's last argument picks one of the fire frames in Assets.fuoco
    private Particle nuovaParticella(int i)
    {
        return new Particle(startY, startX, yPosRange, xPosRange, minSpeed, deltaSpeed, i % Assets.fuoco.length);
    }

    @Override
    public void update(Double altDelta)
    {
        for(int i=0;i<particelle.length;i++)
        {
            particelle[i].updatePhysics(altDelta);
            if(particelle[i].outOfSight())
                particelle[i] = nuovaParticella(i);
        }
    }

    public void doDraw(Graphics g)
    {
        for(int i=0;i<particelle.length;i++)
            particelle[i].doDraw(g);
    }
}
