package com.raltetix.commons.input

/** Input side of the service engine. */
abstract class BaseInputAgent {
    /** Where the engine hands the agent's key and touch events. */
    interface IInjector
}
