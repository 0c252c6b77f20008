package calvifen.wandsandroses.item;

// TIME_SNARE and GOATIFY are ability bolts; the rest are wand shots.
public enum MagicThistleKind {
    /**
     * ROSE has no hit effect; only its damage applies.
     */
    ROSE, TOXIC,
    SCORCHING, SCORCHING_CHARGED, SCORCHING_FULL,
    FREEZING, FREEZING_CHARGED, FREEZING_FULL,
    JINX, JINX_CHARGED,
    TIME_SNARE, GOATIFY
}
