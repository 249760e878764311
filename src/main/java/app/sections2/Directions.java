/*
 * An abstract base with two nested final subclasses, each reached through its single shared
 * INSTANCE field.
 */
package app.sections2;

public abstract class Directions {
    public static final class LaunchAction extends Directions {
        public static final Directions.LaunchAction INSTANCE = new Directions.LaunchAction();
    }

    public static final class MvpdAction extends Directions {
        public static final Directions.MvpdAction INSTANCE = new Directions.MvpdAction();
    }
}
