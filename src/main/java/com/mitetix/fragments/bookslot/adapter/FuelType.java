package com.mitetix.fragments.bookslot.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A fuel type of the slot booking form's spinner. toString returns the name, so the spinner shows
 * it; the booking form treats the first entry ("SELECT FUEL TYPES") as nothing chosen.
 */
public class FuelType {
    private final int id;
    private final String name;

    public FuelType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The placeholder first, so the list index equals the id. */
    public static List<FuelType> getFuelType() {
        List<FuelType> fuelTypes = new ArrayList<>();
        fuelTypes.add(new FuelType(0, "SELECT FUEL TYPES"));
        fuelTypes.add(new FuelType(1, "PETROL"));
        fuelTypes.add(new FuelType(2, "DIESEL"));
        fuelTypes.add(new FuelType(3, "POWER"));
        fuelTypes.add(new FuelType(4, "TURBOJET"));
        fuelTypes.add(new FuelType(5, "CNG"));
        fuelTypes.add(new FuelType(6, "AUTO LPG"));
        return fuelTypes;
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
