package app.callback3;

/**
 * 可执行的动作。
 */
public interface Action {

    /**
     * 执行动作。
     */
    void execute();
}
