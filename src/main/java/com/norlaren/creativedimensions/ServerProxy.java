package com.norlaren.creativedimensions;

/**
 * The proxy that @SidedProxy names for the server side.
 */
public class ServerProxy extends CommonProxy { }
