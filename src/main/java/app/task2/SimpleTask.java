package app.task2;

public class SimpleTask extends BaseTask {
}
