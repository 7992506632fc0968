package com.mitetix.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A gender choice for the spinners. toString returns only the name, so an ArrayAdapter shows the
 * name.
 */
public class Gender {
    private int id;
    private String name;

    /**
     * Puts a placeholder entry with id 0 first, so list index equals id: 1 male, 2 female, 3 other.
     */
    public static List<Gender> getGender() {
        List<Gender> genders = new ArrayList<>();
        genders.add(new Gender(0, "SELECT GENDER"));
        genders.add(new Gender(1, "MALE"));
        genders.add(new Gender(2, "FEMALE"));
        genders.add(new Gender(3, "OTHER"));
        return genders;
    }

    public Gender(int id, String name) {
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
