package com.norlaren.creativedimensions;

/**
 * The proxy that @SidedProxy names for the client side.
 */
public class ClientProxy extends CommonProxy { }
