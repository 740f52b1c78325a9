package com.elbebex.net.bean;

/**
 * The ping server's answer: the tasks it holds for this device (a JSON array, as it sends it).
 */
public class PingBean {
    private String tasks;

    public String getTasks() {
        return tasks;
    }

    public void setTasks(String tasks) {
        this.tasks = tasks;
    }
}
