package com.mitetix.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A subject of a Fastlane concern. toString returns only the name, so an ArrayAdapter shows the
 * name.
 */
public class FastlaneConcernSubject {
    private int id;
    private String name;

    /** Puts a placeholder entry with id 0 first, so list index equals id. */
    public static List<FastlaneConcernSubject> getSubjects() {
        List<FastlaneConcernSubject> subjects = new ArrayList<>();
        subjects.add(new FastlaneConcernSubject(0, "SELECT SUBJECT"));
        subjects.add(new FastlaneConcernSubject(1, "Tag not read at the outlet"));
        subjects.add(new FastlaneConcernSubject(2, "Amount debited but fuel not received"));
        subjects.add(new FastlaneConcernSubject(3, "Wrong amount debited"));
        subjects.add(new FastlaneConcernSubject(4, "Others"));
        return subjects;
    }

    public FastlaneConcernSubject(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
