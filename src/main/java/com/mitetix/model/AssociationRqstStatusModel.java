package com.mitetix.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A status filter of the association requests screen. toString returns only the name, so an
 * ArrayAdapter shows the name.
 */
public class AssociationRqstStatusModel {
    private int id;
    private String name;

    /** The filter choices, list index equal to id. */
    public static List<AssociationRqstStatusModel> getStatus() {
        List<AssociationRqstStatusModel> statuses = new ArrayList<>();
        statuses.add(new AssociationRqstStatusModel(0, "All"));
        statuses.add(new AssociationRqstStatusModel(1, "Pending"));
        statuses.add(new AssociationRqstStatusModel(2, "Approved"));
        statuses.add(new AssociationRqstStatusModel(3, "Rejected"));
        return statuses;
    }

    public AssociationRqstStatusModel(int id, String name) {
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
