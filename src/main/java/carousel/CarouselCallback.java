/*
 * Told the position of a carousel page when it is tapped.
 */
package carousel;

public interface CarouselCallback
{
    void onClick(int position);
}
