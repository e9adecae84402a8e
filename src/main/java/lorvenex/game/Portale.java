/*
 * Declares an empty class with no fields or methods.
 */
package lorvenex.game;

public class Portale
{
}
