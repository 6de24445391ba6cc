package com.ralsadex.factory.commands;

/**
 * The factory commands of the TV.
 */
public interface FactoryCommands {
}
